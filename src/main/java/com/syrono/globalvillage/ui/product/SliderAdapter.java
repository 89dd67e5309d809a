/*
 * PagerAdapter that builds one page per image URL by inflating adapter_slider_image and loading
 * the URL through ImageUtils. Each page's root view is also the key object the pager tracks, which
 * is why isViewFromObject compares by identity and destroyItem casts the key back to a View.
 */
package com.syrono.globalvillage.ui.product;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

/**
 * One page per image URL of a product's picture slider.
 */
public class SliderAdapter extends PagerAdapter {

    private Context context;
    private List<String> images;

    public SliderAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // Read from the list each time, so a changed list needs notifyDataSetChanged.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_slider_image, container, false);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        ImageUtils.getPicasso(ivImage, images.get(position));
        // The page must be added to the container here, since inflate was called with attachToRoot
        // false.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
