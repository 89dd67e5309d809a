/*
 * Pairs the sale detail screen with its presenter: the view supplies the sale id and receives the
 * loaded detail.
 */
package com.syrono.globalvillage.ui.penjualan.detail;

public interface SalesDetailContract {

    interface View {
        void showLoading();

        void dismissLoading();

        void showMessage(String message);

        void isReqDetail(SalesDetailModel res);

        String getSellingId();
    }

    interface Presenter {
        void requestDetail();
    }
}
