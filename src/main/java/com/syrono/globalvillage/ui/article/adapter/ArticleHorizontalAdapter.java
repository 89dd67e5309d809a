/*
 * Feeds a list of articles into a RecyclerView as rows inflated from the horizontal article
 * layout, each showing image, title, category name and publish date. A tap on a row writes the
 * article id to the app preferences under sess_article_id and then starts the detail screen. The
 * detail screen reads that key back instead of getting the id from the Intent. The list is held by
 * reference, so later changes to it appear only after the owner notifies the adapter.
 */
package com.syrono.globalvillage.ui.article.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.article.DataArticle;
import com.syrono.globalvillage.ui.article.detail.ArticleDetailActivity;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

public class ArticleHorizontalAdapter extends RecyclerView.Adapter<ArticleHorizontalAdapter.ViewHolder> {

    private final String TAG = "ArticleByCategoryAdapter";
    /**
     * Held as passed in, not copied, so the caller and this adapter share one list.
     */
    private List<DataArticle> articles;
    /**
     * Used to start the detail activity, so it must be able to launch activities.
     */
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        TextView tvTitle;
        TextView tvCategory;
        ImageView imageView;
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ArticleHorizontalAdapter(Context context, List<DataArticle> articles) {
        this.articles = articles;
        this.context = context;
    }

    @Override
    public ArticleHorizontalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_article_horizontal, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ArticleHorizontalAdapter.ViewHolder viewHolder, int position) {
        // position ranges from 0 to getItemCount() - 1, which is the full list size here.
        final DataArticle article = articles.get(position);

        // Goes through the resizing image helper, unlike the vertical adapter, which uses the
        // plain one.
        ImageUtils.getPicassoResize(viewHolder.imageView, article.getImageUrl());
        viewHolder.tvTitle.setText(article.getTitle());
        // Requires every article to carry a category, since getName is called on it directly.
        viewHolder.tvCategory.setText(article.getCategory().getName());
        viewHolder.tvDate.setText(article.getPublishDate());

        // The listener is set again on every bind, so a recycled row always opens the article it
        // currently shows rather than the one it was first created for.
        viewHolder.linearLayout.setOnClickListener(view -> {
            // The id must be stored before the activity starts, because ArticleDetailActivity
            // reads this key in onCreate and loads whichever id is stored at that moment.
            App.prefsManager.putString("sess_article_id", article.getId());
            context.startActivity(new Intent(context, ArticleDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list would throw here.
        return articles.size();
    }

}
