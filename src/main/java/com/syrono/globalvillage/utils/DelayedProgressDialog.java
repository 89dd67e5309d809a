package com.syrono.globalvillage.utils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * A spinner in a dialog that the user cannot dismiss, shown while a screen loads.
 */
public class DelayedProgressDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(getContext());
    }

    /**
     * Closes the dialog; does nothing when it is not shown.
     */
    public void cancel() {
        if (getFragmentManager() != null) dismissAllowingStateLoss();
    }
}
