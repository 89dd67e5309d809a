package com.syrono.globalvillage.ui.product.detail;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrono.globalvillage.R;

import java.util.List;

/**
 * Pages of the review slider on the product detail screen, one review text per page. It is set on
 * a ViewPager (vpReview), so it is a PagerAdapter.
 */
public class ReviewAdapter extends PagerAdapter {

    private Context context;
    private List<String> reviews;

    public ReviewAdapter(Context context, List<String> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    @Override
    public int getCount() {
        return reviews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_product_review, container, false);
        TextView tvReview = view.findViewById(R.id.tvReview);
        tvReview.setText(reviews.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
