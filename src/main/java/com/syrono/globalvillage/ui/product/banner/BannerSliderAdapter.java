package com.syrono.globalvillage.ui.product.banner;

import android.content.Context;

import com.syrono.globalvillage.data.model.banner.DataBanner;
import com.syrono.globalvillage.ui.product.SliderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per banner, showing its mobile image as the product slider shows an image.
 */
public class BannerSliderAdapter extends SliderAdapter {

    public BannerSliderAdapter(Context context, List<DataBanner> banners) {
        super(context, imagesOf(banners));
    }

    private static List<String> imagesOf(List<DataBanner> banners) {
        List<String> images = new ArrayList<>();
        for (DataBanner banner : banners) {
            images.add(banner.getImageMobile());
        }
        return images;
    }
}
