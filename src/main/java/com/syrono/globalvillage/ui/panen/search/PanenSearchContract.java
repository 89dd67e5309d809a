package com.syrono.globalvillage.ui.panen.search;

import com.syrono.globalvillage.data.model.panen.DataHarvest;

import java.util.List;

/**
 * PanenSearchActivity implements View and PanenSearchPresenter implements Presenter. The presenter
 * pulls keyword and category from the view.
 */
public interface PanenSearchContract {
    interface View{
        void onProgressSearch();
        void onDismisSearch();
        void onResultSearch(List<DataHarvest> data);
        void onErrorSearch();
        String getKeyword();
        int getCategoryId();

    }

    interface Presenter{
        void getPanenSearch();
        void getPanenByCategory();

        /** Cancels the pending request, so that no answer reaches a closed screen. */
        void detachView();
    }
}
