/*
 * Shows a list of DataVideo items in a RecyclerView, one row per item with thumbnail, title,
 * publish date, like count and view count. Rows are inflated from item_petani_tv_v2. Each
 * ViewHolder binds its views and forwards taps, as the row's adapter position, to the callback.
 * The adapter holds the caller's list by reference, so clear() empties the caller's list as well.
 */
package com.syrono.globalvillage.ui.petanitvV2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.video.DataVideo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PetaniTvAdapter extends RecyclerView.Adapter<PetaniTvAdapter.ViewHolder> {

    private static final String TAG = PetaniTvAdapter.class.getSimpleName();

    private PetaniTvAdapterCallback mAdapterCallback;
    private Context context;
    /**
     * Held by reference, not copied. Changes made by the caller or by clear() affect both sides.
     */
    private List<DataVideo> videos;

    public PetaniTvAdapter(Context context, List<DataVideo> videos, PetaniTvAdapterCallback callback) {
        this.context = context;
        this.videos = videos;
        this.mAdapterCallback = callback;
    }

    @NonNull
    @Override
    public PetaniTvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_petani_tv_v2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PetaniTvAdapter.ViewHolder holder, int position) {

        // Rows are recycled, so every field is set on each bind to overwrite values left from a
        // previous item.
        DataVideo video = videos.get(position);

        String imageUrl = video.getImgThumbnail();
        String title = video.getTitle();
        String publishDate = video.getPublishDate();
        int view = video.getView();
        int like = video.getLike();

        holder.tvTitle.setText(title);
        holder.tvTimeAgo.setText(publishDate);
        holder.tvCountLike.setText(String.valueOf(like));
        holder.tvPlay.setText(String.valueOf(view));
        // Picasso loads asynchronously and replaces any earlier load aimed at the same recycled
        // image view.
        Picasso.get()
                .load(imageUrl)
                .into(holder.ivThumbnail);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivThumbnail;
        TextView tvTitle;
        TextView tvTimeAgo;
        TextView tvCountLike;
        TextView tvPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // create on click adapter
            itemView.setOnClickListener(v -> {
                // getAdapterPosition gives the row's place in the current data at tap time, not
                // the position it had when bound.
                mAdapterCallback.onRowPetaniTvAdapterClicked(getAdapterPosition());
            });
        }
    }

    public void clear() {
        // Size is read before clearing so the removal notice covers every row. For example, 5
        // items give notifyItemRangeRemoved(0, 5).
        final int size = videos.size();
        videos.clear();
        notifyItemRangeRemoved(0, size);
    }

    // interface adapter call
    public interface PetaniTvAdapterCallback {
        /**
         * Receives the tapped row's adapter position. The receiver must index the same list the
         * adapter shows.
         */
        void onRowPetaniTvAdapterClicked(int position);
    }
}
