package com.syrono.globalvillage.ui.pembelian;

/**
 * The view supplies the token and renders the fetched purchase list.
 */
public interface PurchaseContract {

    interface View {
        void showLoading();
        void dismissLoading();
        void showMessage(String message);
        void isReqOrderPurchase(PurchaseModel orderPurchase);
        String getToken();
    }

    interface Presenter {
        void requestOrderPurchase();

        /** Cancels the pending requests, so that no answer reaches a closed screen. */
        void detachView();
    }
}
