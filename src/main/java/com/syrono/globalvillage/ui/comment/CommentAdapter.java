/*
 * RecyclerView adapter over a fixed list of comments, one row each with the writer's photo, name,
 * date and text. It keeps the constructor's list as given and never replaces it. The comment
 * screen passes a new adapter for each load instead.
 */
package com.syrono.globalvillage.ui.comment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.comment.DataComment;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

/**
 * All comments of one item, in the row layout of the article comment preview.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private List<DataComment> comments;

    public CommentAdapter(List<DataComment> comments) {
        this.comments = comments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_article_comment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataComment comment = comments.get(position);
        ImageUtils.getPicassoResize(holder.ivPhoto, comment.getPhoto());
        holder.tvName.setText(comment.getName());
        // The date follows the name after a dash. Concatenation turns a null createdAt into the
        // text "null".
        holder.tvDate.setText(" - " + comment.getCreatedAt());
        holder.tvComment.setText(comment.getComment());
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list. When a reply has no "data", the list passed in is null and this
        // call throws.
        return comments.size();
    }

    /**
     * Looks up the four views once per row, so binding does not call findViewById again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvName;
        TextView tvDate;
        TextView tvComment;

        ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            tvName = itemView.findViewById(R.id.tvName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvComment = itemView.findViewById(R.id.tvComment);
        }
    }
}
