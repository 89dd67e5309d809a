/*
 * Pairs the harvest detail screen with its presenter. The presenter drives three sections, the
 * harvest itself, its comments and related harvests, each through loading, result and dismiss
 * callbacks. The three getters let the screen supply the harvest id, token and typed comment.
 */
package com.syrono.globalvillage.ui.panen.detail;

import com.syrono.globalvillage.data.model.panen.ResponseHarvest;
import com.syrono.globalvillage.data.model.panen.detail.ResponseHarvestComment;
import com.syrono.globalvillage.data.model.panen.detail.ResponseHarvestDetail;

public interface PanenDetailContract {
    interface View {
        void onLoadingPanen();
        void showMessage(String message);
        void onResultPanen(ResponseHarvestDetail responsePanen);
        void onDismissPanen();
        void onLoadingComment();
        void onResultComment(ResponseHarvestComment responseComment);
        String getHarvestId();
        String getToken();
        String getComment();
        void onDismissComment();
        void onLoadingRelated();
        void onResultRelated(ResponseHarvest responseHarvest);
        void onDismissRelated();
        /**
         * In the presenter this is called only when the harvest detail fails to load, after
         * showMessage and before onDismissPanen.
         */
        void onErrorPanen();
    }
    interface Presenter {
        void getHarvest(String harvestId);
        void getComment(String harvestId);
        void postComment(String token, String harvestId, String comment);
        void getRelated(String harvestId);

        /** Cancels the loads and drops the saves' answers, so that none reaches a closed screen. */
        void detachView();
    }
}
