package com.syrono.globalvillage.ui.panen;

import android.content.Context;

import com.syrono.globalvillage.ui.product.SliderAdapter;

import java.util.List;

/**
 * Slider pages of a harvest's images, one image per page, as the product slider shows them.
 */
public class PanenSliderAdapter extends SliderAdapter {

    public PanenSliderAdapter(Context context, List<String> images) {
        super(context, images);
    }
}
