/*
 * Holds process-wide mutable static fields for ids, names, flags and a temporary token. They live
 * only in memory and go back to their defaults whenever the process restarts.
 */
package com.syrono.globalvillage.data;

public class Constant {
    public static String HOME_SEARCH = "";
    public static int HOME_TAB_FRAG_POSITION = 0;

    public static int PRODUCT_ID = 0;
    public static int ARTICLE_ID = 0;
    public static String CATEGORY_ID = "";

    public static String VILLAGE_ID = "";
    public static String VILLAGE_NAME = "";
    public static boolean VILLAGE_SEARCH = false;

    public static int VIDEO_ID = 0;
    public static String TEMP_VIDEO_URL = "";

    public static String TEMP_API_TOKEN = "";
    public static boolean GO_TO_PRODUCT = false;

    public static boolean GO_TO_PROFILE = false;
    public static boolean JUST_LOGIN = false;

}
