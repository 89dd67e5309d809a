/*
 * Shows DataVideo items as rows inflated from item_petani_tv. onBindViewHolder copies the title,
 * publish date, like count and view count into the holder's text views and loads the thumbnail URL
 * with Picasso. A tap on a row stores that video's id under the preference key sess_petani_tv_id
 * and then opens TvDetailActivity. The Intent carries no extras, so the id reaches the next screen
 * only through that preference. The list is kept by reference and sets both the item count and the
 * positions.
 */
package com.syrono.globalvillage.ui.tv;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.video.DataVideo;
import com.syrono.globalvillage.ui.tv.detail.TvDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TvAdapter extends RecyclerView.Adapter<TvAdapter.ViewHolder> {

    private List<DataVideo> videos;
    private Context context;
    private final String TAG = "TvAdapter";

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvTimeAgo) TextView tvTimeAgo;
        @BindView(R.id.ivThumbnail) ImageView ivThumbnail;
        @BindView(R.id.tvCountLike) TextView tvCountLike;
        @BindView(R.id.tvTotalComment) TextView tvTotalComment;
        @BindView(R.id.tvShare) TextView tvShare;
        @BindView(R.id.tvCountView) TextView tvCountView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder rather than once per bind, so it looks up the
            // position when the click happens; getAdapterPosition gives the row this holder shows
            // now.
            itemView.setOnClickListener((view) -> {
                int id = videos.get(getAdapterPosition()).id;
                // The id must be written before startActivity, because the preference is the only
                // route for it to the next screen.
                App.prefsManager.putInt("sess_petani_tv_id", id);
                context.startActivity(new Intent(context, TvDetailActivity.class));
            });
        }
    }

    public TvAdapter(Context context, List<DataVideo> videos) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public TvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_petani_tv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TvAdapter.ViewHolder viewHolder, final int position) {
        final DataVideo video = videos.get(position);

        String title = video.title;
        String publishDate = video.publishDate;
        String imgThumbnailUrl = video.imgThumbnail;
        int like = video.getLike();
        int totalComment = 0;
        int countView = video.getView();

        viewHolder.tvTitle.setText(title);
        // The publish date is shown exactly as received, with no formatting.
        viewHolder.tvTimeAgo.setText(publishDate);
        viewHolder.tvCountLike.setText(String.valueOf(like));
        viewHolder.tvTotalComment.setText(totalComment+" Komentar");
        viewHolder.tvCountView.setText(String.valueOf(countView));
        // Picasso loads asynchronously, and a new into() call on the same ImageView replaces that
        // view's earlier request, so a recycled row does not later show a thumbnail from its
        // previous item.
        Picasso.get().load(imgThumbnailUrl).into(viewHolder.ivThumbnail);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

}
