package com.syrono.globalvillage.ui.product.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.banner.DataBanner;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

/**
 * One page per banner, showing its mobile image.
 */
public class BannerSliderAdapter extends PagerAdapter {

    private Context context;
    private List<DataBanner> banners;

    public BannerSliderAdapter(Context context, List<DataBanner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_slider_image, container, false);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        ImageUtils.getPicasso(ivImage, banners.get(position).getImageMobile());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
