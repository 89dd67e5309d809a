package com.syrono.globalvillage.ui.category;

import com.syrono.globalvillage.data.model.category.ResponseCategory;

/**
 * Callbacks between the category screen and its presenter.
 */
public interface CategoryContract {

    interface View {

        void onProgressCategory();

        void onDismissCategory();

        void onResultCategory(ResponseCategory response);

        void onErrorCategory();

        /**
         * The content kind that is passed to Presenter.getCategory.
         */
        String getType();
    }

    interface Presenter {
        void getCategory(String type);

        /** Cancels the pending requests, so that no answer reaches a closed screen. */
        void detachView();
    }

}
