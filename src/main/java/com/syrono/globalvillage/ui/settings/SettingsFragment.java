package com.syrono.globalvillage.ui.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ui.home.HomeActivity;
import com.syrono.globalvillage.ui.home.HomeFragment;

/**
 * Settings page with a sign-out row; meant to be hosted by HomeActivity.
 */
public class SettingsFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    void onSignout() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.confirm)
                .setMessage(R.string.confirm_logout)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    App.prefsManager.logoutUser();
                    ((HomeActivity) getActivity()).openFragment(new HomeFragment(), "home");
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
