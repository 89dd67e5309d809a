package com.syrono.globalvillage.ui.desa;

import com.syrono.globalvillage.data.model.desa.DataDesa;

import java.util.List;

/**
 * Splits the desa screen into a View that displays and a Presenter that loads.
 */
public interface VillageContract {
    interface View{
        void showMessage(String message);
        void onProgressVillage();
        void onErrorVillage();
        void onResultVillage(List<DataDesa> dataDesa);
        void onDissmisVillage();
        String getToken();
    }

    interface Presenter{
        /**
         * Starts loading desa for id_kecamatan. Results arrive only through the View callbacks.
         */
        void getVillage(int id_kecamatan);

        /** Cancels the pending requests, so that no answer reaches a closed screen. */
        void detachView();
    }
}
