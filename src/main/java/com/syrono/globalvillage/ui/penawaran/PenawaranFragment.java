/*
 * Shows a fixed screen by inflating the fragment_penawaran layout, with no data or listeners.
 */
package com.syrono.globalvillage.ui.penawaran;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrono.globalvillage.R;

public class PenawaranFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // False here, because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_penawaran, container, false);
    }
}
