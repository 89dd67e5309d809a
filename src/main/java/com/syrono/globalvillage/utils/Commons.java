package com.syrono.globalvillage.utils;

import android.content.Context;
import android.content.Intent;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.ui.masuk.MasukActivity;

public class Commons {

    /**
     * True when a user is logged in; otherwise opens the login screen and returns false.
     */
    public static boolean isLoggedIn(Context context) {
        if (App.prefsManager.isLogin()) {
            return true;
        }
        context.startActivity(new Intent(context, MasukActivity.class));
        return false;
    }

    /**
     * Turns a size in dp into pixels for this screen's density.
     */
    public static int convertDpToPixel(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
