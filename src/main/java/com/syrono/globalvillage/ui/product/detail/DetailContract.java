/*
 * Declares the two sides of the product detail screen. The Presenter starts the network loads and
 * the add-to-cart request. The View receives their start, end, result and error callbacks and
 * supplies the token, product id and comment text. Each load has an onLoading and an onDismiss
 * callback, so the View can show and hide its progress bars. The cart answer arrives as a raw
 * ResponseBody that the View parses itself.
 */
package com.syrono.globalvillage.ui.product.detail;

import com.syrono.globalvillage.data.model.product.ResponseProduct;
import com.syrono.globalvillage.data.model.product.detail.ResponseProductComment;
import com.syrono.globalvillage.data.model.product.detail.ResponseProductDetail;

import okhttp3.ResponseBody;

public interface DetailContract {

    interface Presenter {
        void getDetail(String productId);
        void getRelated(String productId);
        void getDiscuss(String id);
        void requestAddProductToCart(String token, String productId, int qty);

        /** Cancels the loads and drops the saves' answers, so that none reaches a closed screen. */
        void detachView();
    }

    interface View {
        void onLoadingDetail();
        void onDismissDetail();
        void onErrorDetail();
        void onLoadingDiscuss();
        void onDismissDiscuss();
        void onLoadingRelated();
        void onDismissRelated();
        void showMessage(String message);
        void onResultDetail(ResponseProductDetail data);
        void onResultRelated(ResponseProduct data);
        void isReqDiscuss(ResponseProductComment data);
        void isReqAddProduct(ResponseBody data);

        String getToken();
        String getProductId();
        String getComment();
    }
}
