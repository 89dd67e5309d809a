/*
 * Pairs the detail screen with its presenter: the presenter pulls the purchase id from the view
 * and pushes loading state, errors and the fetched PurchaseDetailModel back into it.
 */
package com.syrono.globalvillage.ui.pembelian.detail;

public interface PurchaseDetailContract {

    interface View {
        void showLoading();
        void dismissLoading();
        void showMessage(String message);
        void isReqDetail(PurchaseDetailModel details);
        String getPurchaseId();
    }

    interface Presenter {
        void requestDetail();
    }

}
