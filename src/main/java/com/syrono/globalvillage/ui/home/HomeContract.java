/*
 * Pairs a view driven by the presenter through a progress, result, dismiss and error cycle with a
 * presenter that loads the home data and can be detached.
 */
package com.syrono.globalvillage.ui.home;

import com.syrono.globalvillage.data.model.article.DataArticle;
import com.syrono.globalvillage.data.model.banner.DataBanner;
import com.syrono.globalvillage.data.model.home.DataVillage;
import com.syrono.globalvillage.data.model.product.DataProduct;
import com.syrono.globalvillage.data.model.video.DataVideo;

import java.util.List;

public interface HomeContract {

    interface View {

       void onProgressData();

        /**
         * All five home sections arrive in one call, so the view fills them together.
         */
        void onResultData(DataArticle dataArticle,
                          DataVideo dataVideo,
                          List<DataProduct> productList,
                          DataVillage dataVillage,
                          DataBanner dataBanner);

        void onDismisData();

        void onErrorData();

        void showMessage(String msg);
    }

    interface Presenter {

        void getData();

        /** Cancels the pending requests, so that no answer reaches a closed screen. */
        void detachView();

    }

}
