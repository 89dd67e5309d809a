package com.syrono.globalvillage.ui.desa.search;

import com.syrono.globalvillage.data.model.desa.search.DataDesa;

import java.util.List;

/**
 * Links the search screen and its presenter.
 */
public interface VillageSearchContract {
    interface View {
        void onLoadingVillage();
        void onResultVillage(List<DataDesa> dataDesa);
        void onDismisVillage();
        void onErrorVillage();
        void showMessage(String msg);

        /**
         * Lets the presenter read the current query.
         */
        String getKeyword();
    }

    interface Presenter {
        void getVillageSearch(String keyword);

        /** Cancels the pending requests, so that no answer reaches a closed screen. */
        void detachView();
    }
}
