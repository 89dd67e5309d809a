package com.syrono.globalvillage.ui.intro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrono.globalvillage.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class IntroThreeFragment extends Fragment {


    public IntroThreeFragment() {
        // Required empty public constructor
    }

    /**
     * Inflated with attachToRoot false; the fragment manager adds the returned view to container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_intro_three, container, false);
    }

}
