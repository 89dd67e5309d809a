package com.syrono.globalvillage.ui.panenv2;

import com.syrono.globalvillage.data.model.panen.ResponseHarvest;

/**
 * Contract between the harvest screen and its presenter.
 */
public interface HarvestContract {

    interface View {
        void onProgressHarvest();
        void onDismissHarvest();
        void onResultHarvest(ResponseHarvest harvest);
        void onErrorHarvest();
        void showMessage(String message);
    }

    interface Presenter {
        /**
         * Starts a load; results arrive through View.
         */
        void getHarvest();

        /** Cancels the pending requests, so that no answer reaches a closed screen. */
        void detachView();
    }
}
