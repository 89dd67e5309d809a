/*
 * Feeds a list of articles into a RecyclerView as rows inflated from the vertical article layout.
 * Each row shows title, category name, publish date and image. A tap stores the article id in the
 * app preferences under sess_article_id and starts the detail screen, which loads whatever id is
 * stored there. Apart from the layout and the image helper it uses, its flow matches the
 * horizontal adapter.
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

public class ArticleVerticalAdapter extends RecyclerView.Adapter<ArticleVerticalAdapter.ViewHolder> {

    private final String TAG = "ArticleAllAdapter";
    /**
     * Shared with the caller by reference; structural changes need a notify call from the owner.
     */
    private List<DataArticle> articles;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        ImageView ivImage;
        TextView tvTitle;
        TextView tvCategory;
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ArticleVerticalAdapter(Context context, List<DataArticle> articles) {
        this.articles = articles;
        this.context = context;
    }

    @Override
    public ArticleVerticalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_article_vertical, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ArticleVerticalAdapter.ViewHolder viewHolder, int position) {
        // Indexes straight into the list, so position must stay below articles.size().
        final DataArticle article = articles.get(position);

        viewHolder.tvTitle.setText(article.getTitle());
        // Throws if an article has no category, since getName is called without a check.
        viewHolder.tvCategory.setText(article.getCategory().getName());
        viewHolder.tvDate.setText(article.getPublishDate());
        // Uses the non-resizing image helper, whereas the horizontal rows use the resizing one.
        ImageUtils.getPicasso(viewHolder.ivImage, article.getImageUrl());

        // Re-registered on each bind so a recycled row opens the article it now displays.
        viewHolder.linearLayout.setOnClickListener(view -> {
            // Writing the id before startActivity matters: the detail screen reads this key during
            // its onCreate.
            App.prefsManager.putString("sess_article_id", article.getId());
            context.startActivity(new Intent(context, ArticleDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

}
