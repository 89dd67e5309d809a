/*
 * Wraps one private SharedPreferences file with typed put and get helpers, plus key names for
 * session, location and content selections. The constructor opens the file and keeps one editor,
 * which every put method and logoutUser reuse, and each write is committed synchronously. Getters
 * return an empty string, zero or false when a key is absent, and logout clears every key except
 * the install flag.
 */
package com.syrono.globalvillage.data.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

//Shared preference
public class PrefsManager {
    private final String TAG = PrefsManager.class.getSimpleName();

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Context context;
    private int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String PREF_NAME = "GlobalVillage12345";

    //Login & Install Session
    public static final String IS_INSTALL = "IsInstalled";
    public static final String IS_LOGIN = "IsLoggedIn";

    //User Session
    public static final String SESS_API_TOKEN = "api_token";
    public static final String SESS_EMAIL = "email";
    public static final String SESS_PASS = "password";

    public static final String SESS_ID = "id";
    public static final String SESS_NAME = "name";
    public static final String SESS_PHONE = "phone";
    public static final String SESS_PHOTO = "photo";
    public static final String SESS_ADDRESS = "address";

    public static final String SESS_PROVINCE = "sess_province";
    public static final String SESS_REGENCY = "sess_regency";
    public static final String SESS_DISTRICT = "sess_district";
    public static final String SESS_VILLAGE = "sess_village";

    public static final String SESS_PROVINCE_ID = "sess_province_id";
    public static final String SESS_REGENCY_ID = "sess_regency_id";
    public static final String SESS_DISTRICT_ID = "sess_district_id";
    public static final String SESS_VILLAGE_ID = "sess_village_id";

    public static final String SESS_VILLAGE_NAME = "sess_village_name";
    public static final String SESS_VILLAGE_SEARCH = "sess_village_search";

    //Product Session
    public static final String SESS_PRODUCT_CATEGORY_ID = "sess_product_category_id";
    public static final String SESS_PRODUCT_CATEGORY_NAME = "sess_product_category_name";
    public static final String SESS_PRODUCT_ID = "sess_product_id";
    public static final String SESS_SELLER_ID = "sess_seller_id";
    public static final String SESS_PURCHASE_ID = "sess_purchase_id";
    public static final String SESS_SALES_ID = "sess_sales_id";
    public static final String SESS_COMMENT_ADD_ID = "sess_comment_add_id";
    public static final String SESS_COMMENT_TYPE = "sess_comment_type";

    //Other Session
    public static final String SESS_HARVEST_CATEGORY_ID = "sess_harvest_category_id";
    public static final String SESS_HARVEST_CATEGORY_NAME = "sess_harvest_category_name";
    public static final String SESS_HARVEST_ID = "sess_harvest_id";

    //Other Session
    public static final String SESS_PETANI_TV_CATEGORY_ID = "sess_petani_tv_category_id";
    public static final String SESS_PETANI_TV_CATEGORY_NAME = "sess_petani_tv_category_name";
    public static final String SESS_PETANI_TV_ID = "sess_petani_tv_id";


    public static final String SESS_ARTICLE_CATEGORY_ID = "sess_article_category_id";
    public static final String SESS_ARTICLE_CATEGORY_NAME = "sess_article_category_name";
    public static final String SESS_ARTICLE_ID = "sess_article_id";

    public static final String SESS_LAHAN_USER_ID = "sess_lahan_user_id";
    public static final String SESS_PANEN_USER_ID = "sess_panen_user_id";

    public static final String SESS_MENU_HOME = "sess_menu_home";

    /**
     * The context is kept so logoutUser can show its toast, and the editor is created once here
     * and shared by all write methods.
     */
    public PrefsManager(Context context) {
        this.context = context;
        pref = this.context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        // commit writes to disk synchronously and returns a success flag, which is discarded here.
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * A missing key reads as an empty string, so callers cannot tell an absent value from a stored
     * empty one. A key holding another type throws ClassCastException.
     */
    public String getString(String key) {
        return pref.getString(key, "");
    }

    /**
     * A key that was never written returns 0. Reading as an int a key that was stored as a string
     * throws ClassCastException.
     */
    public int getInt(String key) {
        return pref.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    /**
     * SharedPreferences applies clear before any puts in the same commit, whatever the call order.
     * So IS_LOGIN, the token and every other key are wiped, and IS_INSTALL is then stored as true.
     */
    public void logoutUser() {
        // Clearing all data
        editor.clear();
        editor.putBoolean(IS_INSTALL, true);
        editor.commit();

        // Uses the context given to the constructor, and Toast needs a thread with a Looper, such
        // as the main thread.
        Toast.makeText(context, "Keluar", Toast.LENGTH_SHORT).show();
    }

    /**
     * IS_LOGIN is absent on first run and after logoutUser, so both cases read as false.
     */
    public boolean isLogin() {
        return pref.getBoolean(IS_LOGIN, false);
    }
}
