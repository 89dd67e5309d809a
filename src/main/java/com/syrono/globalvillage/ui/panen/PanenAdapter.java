/*
 * Lists harvests in a RecyclerView, one adapter_panen_v2 row per DataHarvest, filled in
 * onBindViewHolder from the list passed to the constructor, which is held by reference. Tapping a
 * row saves its id under sess_harvest_id and opens PanenDetailActivity, which reads that key back.
 * Both PanenFragment and PanenDetailActivity build lists with this adapter.
 */
package com.syrono.globalvillage.ui.panen;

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
import com.syrono.globalvillage.ui.panen.detail.PanenDetailActivity;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

public class PanenAdapter extends RecyclerView.Adapter<PanenAdapter.ViewHolder> {
    private List<DataHarvest> panens;
    private Context context;
    private final String TAG = "PanenAdapter";

    public PanenAdapter(Context context, List<DataHarvest> panens) {
        this.panens = panens;
        this.context = context;
    }

    @Override
    public PanenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_panen_v2, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PanenAdapter.ViewHolder viewHolder, int position) {
        final DataHarvest panen = panens.get(position);
        // Amount and unit name are joined by a space, e.g. 150 and "kg" give "150 kg".
        String income = panen.getEstimatedIncome() + " " + panen.getUnit().getName();
        // The price view is always set to "0"; no field of the harvest feeds it.
        viewHolder.tvPrice.setText("0");
        viewHolder.tvEstimatedDate.setText(panen.getEstimatedDate());
        viewHolder.tvEstimatedIncome.setText(income);
        viewHolder.tvTitle.setText(panen.getTitle());
        viewHolder.tvUsername.setText(panen.getUser().getName());

        // Only the first front image is shown, so each harvest needs at least one, since get(0) on
        // an empty list throws.
        ImageUtils.getPicassoResize(viewHolder.ivImage, panen.getFrontImages().get(0));

        // With no region, tvLocation is emptied, so a reused holder drops the text it had before.
        if (panen.getRegion() != null) {
            String location = panen.getRegion().getRegency()+", "+panen.getRegion().getProvince();
            viewHolder.tvLocation.setText(location);
        } else {
            viewHolder.tvLocation.setText("");
        }

        viewHolder.relPanen.setOnClickListener(view -> {
            // The id must be stored before the activity starts, because the detail screen reads it
            // from preferences, not from the intent.
            App.prefsManager.putString("sess_harvest_id", panen.getId());
            context.startActivity(new Intent(context, PanenDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return panens.size();
    }

    /**
     * Fields are package-private so the binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relPanen;
        TextView tvTitle;
        TextView tvPrice;
        ImageView ivImage;
        TextView tvEstimatedDate;
        TextView tvEstimatedIncome;
        TextView tvUsername;
        TextView tvLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
