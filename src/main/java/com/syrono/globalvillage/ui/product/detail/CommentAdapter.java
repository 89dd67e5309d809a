/*
 * Shows product comments in a RecyclerView whose rows come from adapter_product_comment.
 * onCreateViewHolder inflates a row, and the row's ViewHolder binds its views through ButterKnife.
 * onBindViewHolder fills those views from the DataComment at the given position and loads the
 * photo through ImageUtils. getItemCount fixes the row count at one, so only entry 0 of the list
 * is ever read.
 */
package com.syrono.globalvillage.ui.product.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.product.detail.DataComment;
import com.syrono.globalvillage.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private final String TAG = "CommentAdapter";

    private List<DataComment> comments;
    private Context context;

    public CommentAdapter(Context context, List<DataComment> list) {
        this.comments = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so that the row's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_comment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        DataComment comment = comments.get(position);

        ImageUtils.getPicassoResize(viewHolder.ivPhoto, comment.getPhoto());
        viewHolder.tvName.setText(comment.getName());
        // A leading separator is added, so a createdAt value v is shown as " - v".
        viewHolder.tvDate.setText(" - " + comment.getCreatedAt());
        viewHolder.tvComment.setText(comment.getComment());
    }

    // Only the first comment is shown as a preview
    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        // Bound by CommentAdapter$ViewHolder_ViewBinding
        CircleImageView ivPhoto;

        TextView tvComment;

        TextView tvDate;

        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
