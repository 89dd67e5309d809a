/*
 * Creates one PrefsManager when the application process starts and keeps it in a static field so
 * other code can reach the same preferences.
 */
package com.syrono.globalvillage;

import android.app.Application;

import com.syrono.globalvillage.data.database.PrefsManager;

public class App extends Application {

    private final String TAG = App.class.getSimpleName();

    public static PrefsManager prefsManager;

    @Override
    public void onCreate() {
        super.onCreate();
        prefsManager = new PrefsManager(this);
    }

}
