package com.syrono.globalvillage.ui.panenuser;

import com.syrono.globalvillage.data.model.panen.user.ResponsePanenUser;

import okhttp3.ResponseBody;

/**
 * PanenUserActivity implements View. The presenter reports through the isReq callbacks and the
 * loading and message hooks.
 */
public interface PanenUserContract {

    interface View{
        void showLoading();
        void dismissLoading();
        void showMessage(String message);

        void isReqPanen(ResponsePanenUser responsePanenUser);
        void isReqDelete();
        void isReqDetail(ResponseBody responsePanenUser);
    }

    interface Presenter{
        /**
         * requestPanen takes the stored API token; delete and detail take a harvest id as a
         * String.
         */
        void requestPanen(String token);
        void requestDelete(String panen_id);
        void requestDetail(String panen_id);

        /** Cancels the loads and drops the saves' answers, so that none reaches a closed screen. */
        void detachView();
    }

}
