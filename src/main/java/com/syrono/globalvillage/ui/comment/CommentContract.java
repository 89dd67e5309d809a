/*
 * Callbacks shared by a comment screen and its presenter: the presenter drives two indicators and
 * hands back the fetched comments, the added-comment response or a message.
 */
package com.syrono.globalvillage.ui.comment;

import com.syrono.globalvillage.data.model.comment.ResponseComment;
import com.syrono.globalvillage.data.model.comment.add.ResponseCommentAdd;

public interface CommentContract {
    interface View {
        void showLoading();
        void dismissLoading();
        void showMessage(String message);
        void isReqComment(ResponseComment responseComment);
        /**
         * Paired with onDismissSendingComment around an add request, apart from the showLoading
         * and dismissLoading pair that brackets a fetch.
         */
        void onSendingComment();
        void onDismissSendingComment();
        void isReqAddComment(ResponseCommentAdd responseCommentAdd);
    }

    interface Presenter {
        void requestComment(String type, String id);
        void requestAddComment(String type, String token, String id, String comment);
    }
}
