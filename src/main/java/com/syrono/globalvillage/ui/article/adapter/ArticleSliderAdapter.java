/*
 * PagerAdapter that builds one page for each article in the list given at construction, inflating
 * a new view each time rather than recycling one. instantiateItem attaches the page and returns
 * that same view as its key. isViewFromObject matches that key by identity, and destroyItem
 * detaches it. A tap stores the article's id in prefs and then starts the detail screen.
 */
package com.syrono.globalvillage.ui.article.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.article.DataArticle;
import com.syrono.globalvillage.ui.article.detail.ArticleDetailActivity;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

/**
 * Slider pages of articles: image and title; a tap opens the article.
 */
public class ArticleSliderAdapter extends PagerAdapter {

    private Context context;
    private List<DataArticle> articles;

    public ArticleSliderAdapter(Context context, List<DataArticle> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public int getCount() {
        // Read on every call, so the list must not be null. Changes to it show only after
        // notifyDataSetChanged.
        return articles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view itself, so identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final DataArticle article = articles.get(position);
        // attachToRoot is false so the view gets the container's layout params without being
        // attached yet. It is attached below.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_article_slider, container, false);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        TextView tvTitle = view.findViewById(R.id.tvTitle);

        ImageUtils.getPicasso(ivImage, article.getImageUrl());
        tvTitle.setText(article.getTitle());
        // ArticleDetailActivity reads the id from prefs, as with the article card adapters.
        view.setOnClickListener(v -> {
            // Written before startActivity so the id is already stored when the detail screen
            // reads it.
            App.prefsManager.putString("sess_article_id", article.getId());
            context.startActivity(new Intent(context, ArticleDetailActivity.class));
        });

        // PagerAdapter does not attach pages itself, so the view must be added here before it is
        // returned.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
