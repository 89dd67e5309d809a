/*
 * Lists a harvest's comments in PanenDetailActivity, one adapter_article_comment row per
 * DataComment. onBindViewHolder copies each comment's photo, author, creation time and text into
 * the row. The item count follows the list given to the constructor, which is held by reference.
 */
package com.syrono.globalvillage.ui.panen.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.panen.detail.DataComment;
import com.syrono.globalvillage.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PanenCommentAdapter extends RecyclerView.Adapter<PanenCommentAdapter.ViewHolder> {

    private List<DataComment> comments;
    private Context context;
    private final String TAG = "CommentAdapter";

    public PanenCommentAdapter(Context context, List<DataComment> comments) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public PanenCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_article_comment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PanenCommentAdapter.ViewHolder viewHolder, int position) {
        final DataComment comment = comments.get(position);
        ImageUtils.getPicassoResize(viewHolder.ivPhoto, comment.getPhoto());
        viewHolder.tvName.setText(comment.getName());
        // The creation time is shown after a " - " prefix, so a value "x" is displayed as " - x".
        viewHolder.tvDate.setText(" - "+comment.getCreatedAt());
        viewHolder.tvComment.setText(comment.getComment());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Fields stay package-private so the binding class can set them; bind runs in the constructor,
     * before any onBindViewHolder call uses them.
     */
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
}
