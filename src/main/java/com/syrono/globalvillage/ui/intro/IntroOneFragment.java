/*
 * Intro page that only inflates a static layout, with no state and no arguments.
 */
package com.syrono.globalvillage.ui.intro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrono.globalvillage.R;

/**
 * First page of the intro.
 */
public class IntroOneFragment extends Fragment {

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public IntroOneFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro_one, container, false);
    }

}
