/*
 * Hosts the main screen, where bottom navigation items either swap a fragment into flHome or start
 * another activity. openFragment replaces the fragment and checks the matching menu item, and
 * openProfile opens the profile only when Commons.isLoggedIn holds. The static flag
 * Constant.JUST_LOGIN, read in onResume, makes the activity switch to the profile once whenever it
 * has been set.
 */
package com.syrono.globalvillage.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.Constant;
import com.syrono.globalvillage.ui.profileuser.ProfileFragment;
import com.syrono.globalvillage.ui.transaksi.TransactionActivity;
import com.syrono.globalvillage.utils.Commons;

public class HomeActivity extends AppCompatActivity {

    FrameLayout flHome;
    BottomNavigationView bnMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // This runs on every creation, so after recreation it also replaces any fragment the
        // manager restored.
        openFragment(new HomeFragment(), "home");

        bnMenu.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()){
                case R.id.navHome:
                    openFragment(new HomeFragment(), "home");
                    return true;
                case R.id.navTransaksi:
                    // The item still returns true when the user is not logged in, so it shows as
                    // selected though no activity starts.
                    if (Commons.isLoggedIn(HomeActivity.this))
                        startActivity(new Intent(getApplicationContext(), TransactionActivity.class));
                    return true;
                case R.id.navInbox:
                    return true;
                case R.id.navProfile:
                    openProfile();
                    return true;
            }
            return false;
        });
    }

    public void openFragment(Fragment fragment, String strFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.flHome, fragment, strFragment);
        transaction.commit();

        // Items are checked by position, not by id, so reordering the menu changes which item
        // lights up; any other tag leaves the selection as it is.
        switch (strFragment) {
            case "home":
                bnMenu.getMenu().getItem(0).setChecked(true);
                break;
            case "profile":
                bnMenu.getMenu().getItem(2).setChecked(true);
                break;
        }
    }

    private void openProfile() {
        if (Commons.isLoggedIn(HomeActivity.this)) {
            // Clearing the flag first keeps onResume from reopening the profile on every later
            // resume.
            Constant.JUST_LOGIN = false;
            openFragment(new ProfileFragment(), "profile");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the user is not logged in, openProfile does nothing and the flag stays set, so this
        // check repeats on each resume.
        if (Constant.JUST_LOGIN) {
            openProfile();
        }
    }
}
