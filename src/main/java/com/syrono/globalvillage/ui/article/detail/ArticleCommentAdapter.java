/*
 * Turns a list of comments into rows that show avatar, author name, a dash-prefixed date and the
 * comment text. getItemCount caps the rows, so however long the list is, only its first entry can
 * ever be bound. The detail screen builds a new instance each time comment results arrive.
 */
package com.syrono.globalvillage.ui.article.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.article.detail.DataComment;
import com.syrono.globalvillage.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ArticleCommentAdapter extends RecyclerView.Adapter<ArticleCommentAdapter.ViewHolder> {

    private final String TAG = "ArticleCommentAdapter";
    private List<DataComment> comments;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivPhoto;
        TextView tvName;
        TextView tvDate;
        TextView tvComment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ArticleCommentAdapter(Context context, List<DataComment> comments) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public ArticleCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_article_comment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ArticleCommentAdapter.ViewHolder viewHolder, int position) {
        // Because of the cap in getItemCount, position is only ever 0, so this always reads the
        // first comment.
        final DataComment comment = comments.get(position);

        ImageUtils.getPicassoResize(viewHolder.ivPhoto, comment.getPhoto());
        viewHolder.tvName.setText(comment.getName());
        // With a created-at value of 2 days ago, the row reads " - 2 days ago", which sits after
        // the author name.
        viewHolder.tvDate.setText(" - " + comment.getCreatedAt());
        viewHolder.tvComment.setText(comment.getComment());
    }

    @Override
    public int getItemCount() {
        // Only a single comment is previewed on the detail screen
        return Math.min(comments.size(), 1);
    }

}
