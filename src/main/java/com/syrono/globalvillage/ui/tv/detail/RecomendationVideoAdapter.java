/*
 * Lists related videos in a RecyclerView, one row per DataRelated entry, and reports taps back
 * through a callback. Rows are inflated in onCreateViewHolder. Each holder binds its thumbnail,
 * title and info views and installs a click listener. onBindViewHolder loads the thumbnail with
 * Picasso and writes the title and a line made of the publish date and the view count. The
 * constructor's callback is called on every row tap, so it must be non-null whenever rows can be
 * clicked.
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

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.video.detail.DataRelated;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecomendationVideoAdapter extends RecyclerView.Adapter<RecomendationVideoAdapter.ViewHolder> {

    private static final String TAG = RecomendationVideoAdapter.class.getSimpleName();

    private Context context;
    private List<DataRelated> list;
    private RecomendationVideoAdapterCallback mAdapterCallback;

    public interface RecomendationVideoAdapterCallback {
        void onRowRecomendationVideoAdapterClicked(int index);
    }

    public RecomendationVideoAdapter( Context context, List<DataRelated> list, RecomendationVideoAdapterCallback adapterCallback) {
        this.context = context;
        this.list = list;
        this.mAdapterCallback = adapterCallback;
    }

    @NonNull
    @Override
    public RecomendationVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recomendation_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecomendationVideoAdapter.ViewHolder holder, int position) {
        DataRelated item = list.get(position);

        String  imageThumbnail = item.getImgThumbnail();
        String  title = item.getTitle();
        String  createdAt = item.getPublishDate();
        int view = item.getView();

        // For example, a publish date P and 120 views give "P - 120 diputar".
        String worddingTimeAgo = createdAt+" - "+view+" diputar";

        // tampilkan ke view
        Picasso.get().load(imageThumbnail).into(holder.ivImage);
        holder.tvTitle.setText(title);
        holder.tvTimeAgo.setText(worddingTimeAgo);

    }

    @Override
    public int getItemCount() {
        // There is one row per list entry, with no cap like the comment adapter's.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        RoundedCornerImageView ivImage;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTimeAgo)
        TextView tvTimeAgo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The position is read when the tap happens, not when the holder is created, because
            // holders are reused for different rows.
            itemView.setOnClickListener(v -> mAdapterCallback.onRowRecomendationVideoAdapterClicked(getAdapterPosition()));
        }

    }

    public void clear() {
        // The size is taken before clearing. Read after clear, it would be 0, and the removal
        // notice would cover no rows.
        int size = list.size();
        this.list.clear();
        notifyItemRangeRemoved(0, size);
    }
}
