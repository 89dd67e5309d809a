package com.syrono.globalvillage.ui.penjualan;

/**
 * Contract between the sales list screen and its presenter.
 */
public interface SalesContract {
    interface View {
        void showLoading();

        void dismissLoading();

        void showMessage(String message);

        String getToken();

        void isReqOrderSelling(SalesModel res);
    }

    interface Presenter {
        void requestOrderSelling();

        /** Cancels the pending requests, so that no answer reaches a closed screen. */
        void detachView();
    }
}
