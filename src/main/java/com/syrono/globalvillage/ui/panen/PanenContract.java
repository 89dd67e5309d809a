/*
 * Pairs the harvest list screen with its loader: the presenter's getHarvests drives the view's
 * progress, result, dismiss and error callbacks.
 */
package com.syrono.globalvillage.ui.panen;

import com.syrono.globalvillage.data.model.panen.DataHarvest;

import java.util.List;

public interface PanenContract {
    interface View {
        void onProgressHarvest();

        void onProgressDismissHarvest();

        void onResultHarvest(List<DataHarvest> data);

        void onErrorHarvest();
    }

    interface Presenter {
        void getHarvests();
    }
}
