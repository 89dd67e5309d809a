/*
 * Defines how the product screen and its presenter talk. The presenter starts category, banner and
 * product requests, and reports each through progress, result and dismiss callbacks on the view;
 * onErrorProducts and showMessage report failures.
 */
package com.syrono.globalvillage.ui.product;

import com.syrono.globalvillage.data.model.banner.ResponseBanner;
import com.syrono.globalvillage.data.model.category.ResponseCategory;
import com.syrono.globalvillage.data.model.product.ResponseProduct;

public interface ProductContract {

    interface View {
        void onProgressCategory();
        void onDismissCategory();
        void onResultCategory(ResponseCategory category);
        void onProgressBanner();
        void onDismissBanner();
        void onResultBanner(ResponseBanner banner);
        void onProgressProduct();
        void onDismissProduct();
        void onResultProduct(ResponseProduct product);
        void onErrorProducts();
        /**
         * Receives the failure text of any request.
         */
        void showMessage(String message);
    }

    interface Presenter {
        void getCategory(String routeName);
        void getBanner();
        void getProduct(int categoryId);

        /** Cancels the pending requests, so that no answer reaches a closed screen. */
        void detachView();
    }
}
