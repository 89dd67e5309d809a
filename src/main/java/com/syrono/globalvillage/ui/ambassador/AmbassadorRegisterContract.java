/*
 * Declares the callbacks that an ambassador registration view and presenter must offer.
 */
package com.syrono.globalvillage.ui.ambassador;

public interface AmbassadorRegisterContract {
    interface View {
        String getToken();
        String getVillageId();

        void reqRegisterAmbassador();
    }

    interface Presenter {
        void isReqRegisterAmbassador();
    }
}
