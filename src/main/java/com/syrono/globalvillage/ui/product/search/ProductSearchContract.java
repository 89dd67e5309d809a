/*
 * Pairs the requests the search screen makes for product lists with the callbacks the presenter
 * uses to report progress, results, errors and messages back to the screen.
 */
package com.syrono.globalvillage.ui.product.search;

import com.syrono.globalvillage.data.model.product.ResponseProduct;

public interface ProductSearchContract {

    interface Presenter {
        void getProductByCategory(int categoryId);
        void getProductSearch(String keyword);
        void getProductAll();
    }

    interface View {
        void onProgressProduct();
        void onDismissProduct();
        void onResultProduct(ResponseProduct product);
        void onErrorProduct();
        void showMessage(final String message);
        int getCategoryId();
        String getKeyword();
    }
}
