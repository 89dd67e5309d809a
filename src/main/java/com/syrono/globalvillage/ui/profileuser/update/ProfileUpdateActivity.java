/*
 * An empty activity: onCreate only runs the superclass setup and sets no layout.
 */
package com.syrono.globalvillage.ui.profileuser.update;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ProfileUpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
