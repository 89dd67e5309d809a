/*
 * Village detail screen and presenter callbacks: a request by id, answered with the village data
 * or a message.
 */
package com.syrono.globalvillage.ui.desa.detail;

import com.syrono.globalvillage.data.model.desa.detail.DataDetail;

public interface VillageDetailContract {
    interface View {
        void showMessage(String message);
        void isReqVillageDetail(DataDetail village);
    }

    interface Presenter {
        void requestVillageDetail(String id);
    }
}
