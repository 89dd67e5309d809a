/*
 * Shows one card for each DataDesa in a list it shares with its caller. On bind, only the village
 * name comes from the item; the location, image URL and potential text are fixed strings, the same
 * for every row. Tapping a card stores that village's id and name in App.prefsManager and then
 * opens VillageDetailActivity without extras. clear() empties the shared list and reports the
 * removed range.
 */
package com.syrono.globalvillage.ui.desa;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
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
import com.syrono.globalvillage.data.model.desa.DataDesa;
import com.syrono.globalvillage.ui.desa.detail.VillageDetailActivity;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

public class VillageAdapter extends RecyclerView.Adapter<VillageAdapter.ViewHolder> {

    private static final String TAG = VillageAdapter.class.getSimpleName();
    private Context context;
    /**
     * Held by reference, not copied, so changes made by the owner reach getItemCount, but rows
     * redraw only after a notify call.
     */
    private List<DataDesa> list;

    public VillageAdapter(Context context, List<DataDesa> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_village, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DataDesa item = list.get(position);

        String nameDesa = item.getVillageName();
        String location = "Ngamprah, Bandung Barat";
        String imageUrl = "https://images.unsplash.com/photo-1544644181-af0e1e14916f?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&auto=format&fit=crop&w=600&q=80";
        String potensi = "Padi, Strawberry, Susu Sapi, Sayuran";


        holder.tvNameDesa.setText(nameDesa);
        holder.tvLocation.setText(location);
        // Image loading is handed to ImageUtils.getPicasso, with this holder's image view as the
        // target.
        ImageUtils.getPicasso(holder.ivImage, imageUrl);
        holder.tvPotensi.setText(potensi);

        // Each bind of a recycled holder replaces its listener, so a tap uses the position from
        // the most recent bind.
        holder.cvDesa.setOnClickListener(view -> {
            // Both session keys are written before startActivity, so they are already set when the
            // detail screen starts.
            App.prefsManager.putString("sess_village_id", list.get(position).getVillageId());
            App.prefsManager.putString("sess_village_name", list.get(position).getVillageName());

            context.startActivity(new Intent(context, VillageDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView ivImage;
        @BindView(R.id.tvNameDesa)
        TextView tvNameDesa;
        @BindView(R.id.tvLocation)
        TextView tvLocation;
        @BindView(R.id.tvPotensi)
        TextView tvPotensi;
        @BindView(R.id.cvDesa)
        CardView cvDesa;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void clear() {
        // The size is read before clearing, because afterwards it would be 0 and the removal range
        // would be empty; with 4 items this reports notifyItemRangeRemoved(0, 4).
        int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
    }
}
