package com.syrono.globalvillage.ui.cart;

import com.syrono.globalvillage.data.model.cart.ResponseCart;

/**
 * MVP contract for the cart. The isReq* view methods are called only after the matching request
 * succeeds.
 */
public interface CartContract {
    interface View{
        void showLoading();
        void dismissLoading();
        void showMessage(String message);
        void isReqCart(ResponseCart responseCart);
        void isReqDelete();
        void isReqUpdateCart();
    }

    interface Presenter{
        void requestCart(String token);
        void requestDelete(String id);
        void requestUpdateCart(String id, int qty, String token);

        /** Cancels the loads and drops the saves' answers, so that none reaches a closed screen. */
        void detachView();
    }
}
