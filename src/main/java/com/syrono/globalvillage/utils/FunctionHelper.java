package com.syrono.globalvillage.utils;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.data.database.PrefsManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class FunctionHelper {

    /**
     * The api_token saved at login, or "" when logged out.
     */
    public static String getToken() {
        return App.prefsManager.getString(PrefsManager.SESS_API_TOKEN);
    }

    /**
     * Rupiah with Indonesian grouping: 10000 gives "Rp 10.000".
     */
    public static String formatRupiah(int value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        return "Rp " + new DecimalFormat("#,##0", symbols).format(value);
    }
}
