/*
 * Feeds a RecyclerView with comment rows built from a list of DataComment, showing at most the
 * first entry. onCreateViewHolder inflates the row layout, the holder binds its three views
 * through ButterKnife, and onBindViewHolder loads the author photo with Picasso and fills the name
 * line and the comment text.
 */
package com.syrono.globalvillage.ui.tv.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.video.detail.DataComment;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private static final String TAG = CommentAdapter.class.getSimpleName();

    private Context context;
    private List<DataComment> list;
    private CommentAdapterCallback mAdapterCallback;

    public interface CommentAdapterCallback {
        void onRowCommentAdapterClicked(int index);
    }

    public CommentAdapter( Context context, List<DataComment> list, CommentAdapterCallback adapterCallback) {
        this.context = context;
        this.list = list;
        this.mAdapterCallback = adapterCallback;
    }

    @NonNull
    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentAdapter.ViewHolder holder, int position) {
        // Positions stay below getItemCount, so only index 0 is bound here.
        DataComment item = list.get(position);

        String photo = item.getPhoto();
        String name  = item.getName();
        String createdAt = item.getCreatedAt();
        String comment   = item.getComment();

        // For example, a name A and a createdAt B give "A - B". A null part prints as the text
        // null.
        String worddingName = name+" - "+createdAt;

        // tampilkan ke view
        Picasso.get().load(photo).into(holder.ivPhoto);
        holder.tvName.setText(worddingName);
        holder.tvComment.setText(comment);
    }

    // only the first comment is shown as a preview
    @Override
    public int getItemCount() {
        // For example, five comments give one row and an empty list gives zero rows.
        return Math.min(1, list.size());
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. Its three fields
     * are filled by the bind call in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPhoto)
        CircleImageView ivPhoto;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvComment)
        TextView tvComment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    /**
     * The row count is read before clearing so the removal range covers every row shown, which is
     * at most one. The list cleared here is the same object the caller passed in.
     */
    public void clear() {
        int size = getItemCount();
        this.list.clear();
        notifyItemRangeRemoved(0, size);
    }
}
