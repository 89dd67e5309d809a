/*
 * Pairs each presenter request with the view callback that gets its result: the product list, a
 * delete, one product's detail, an update and the two spinner lists. A failed request goes to
 * showMessage instead.
 */
package com.syrono.globalvillage.ui.productuser;

import com.syrono.globalvillage.data.model.product.detail.ResponseProductDetail;
import com.syrono.globalvillage.data.model.product.user.ResponseProductUserv2;
import com.syrono.globalvillage.ui.productuser.edit.SpinnerEditProductUser;

import java.io.File;

import okhttp3.ResponseBody;

public interface ProductUserContract {

    /**
     * ProductUserPresenter makes every one of these calls on the main thread, so implementations
     * may touch views directly.
     */
    interface View {
        void showLoading();
        void dismissLoading();
        void showMessage(String message);
        void isReqProductUser(ResponseProductUserv2 responseProductUser);
        void isReqDelete();
        void isReqDetail(ResponseProductDetail responseProductDetail);
        void isReqUpdate(ResponseBody responseBody);
        void isReqSpinner(SpinnerEditProductUser spinnerEditProductUser);
    }

    interface Presenter {
        void requestProductUser(String token);
        void requestDelete(String id);
        void requestDetail(String id);
        /**
         * The numeric fields are sent as decimal text. Any of the three images may be null, and
         * then no part is built for it.
         */
        void requestUpdateProduct(
                String product_id,
                String token,
                String name,
                String deskripsi,
                int category_id,
                int stock,
                int harga,
                int unit_id,
                int berat,
                File image_1,
                File image_2,
                File image_3
        );
        void requestDataSpinner(String type);

        /** Cancels the loads and drops the saves' answers, so that none reaches a closed screen. */
        void detachView();
    }
}
