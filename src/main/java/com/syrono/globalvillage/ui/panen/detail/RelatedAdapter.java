/*
 * Lists related harvests in a RecyclerView. Each row shows the harvest's title, the user's name,
 * the regency and province, and the first front image, loaded through ImageUtils. Rows come from
 * adapter_panen_related, and their views are bound by ButterKnife in ViewHolder. Tapping a row
 * stores that harvest's id under "sess_harvest_id" in App.prefsManager and then starts
 * PanenDetailActivity. The intent carries no extras, so the id is handed over only through
 * preferences.
 */
package com.syrono.globalvillage.ui.panen.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.panen.DataHarvest;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.ViewHolder> {
    private final String TAG = "RelatedAdapter";

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relPanen;
        TextView tvTitle;
        ImageView ivImage;
        TextView tvUsername;
        TextView tvLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context context;
    /**
     * Held by reference. Item count and rows read straight from this list, so changes to it need
     * the matching notify call.
     */
    private List<DataHarvest> panens;

    public RelatedAdapter(Context context, List<DataHarvest> panens) {
        this.panens = panens;
        this.context = context;
    }

    @Override
    public RelatedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_panen_related, parent, false);
        return new RelatedAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RelatedAdapter.ViewHolder viewHolder, int position) {
        final DataHarvest panen = panens.get(position);

        viewHolder.tvTitle.setText(panen.getTitle());
        // getUser, getRegion and getFrontImages must be non-null, and the front images need at
        // least one entry, or get(0) below throws.
        viewHolder.tvUsername.setText(panen.getUser().getName());
        viewHolder.tvLocation.setText(panen.getRegion().getRegency() + ", " + panen.getRegion().getProvince());
        ImageUtils.getPicasso(viewHolder.ivImage, panen.getFrontImages().get(0));

        // The lambda captures this position's item at bind time. When the holder is recycled, the
        // next bind replaces the listener.
        viewHolder.relPanen.setOnClickListener(v -> {
            App.prefsManager.putString("sess_harvest_id", panen.getId());
            // The stored context starts the activity, so it must be able to do so without
            // FLAG_ACTIVITY_NEW_TASK, as an Activity can.
            context.startActivity(new Intent(context, PanenDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return panens.size();
    }
}
