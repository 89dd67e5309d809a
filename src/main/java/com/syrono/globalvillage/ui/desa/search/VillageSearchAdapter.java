/*
 * Turns the shared list of villages into card rows that show the village name, "district, regency"
 * and the first photo. It reads the same list the activity refills, so a notify call is enough to
 * show new results. While the search flag in Constant is set, a card tap stores the chosen village
 * in static fields of Constant and closes the host screen.
 */
package com.syrono.globalvillage.ui.desa.search;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.Constant;
import com.syrono.globalvillage.data.model.desa.search.DataDesa;
import com.syrono.globalvillage.data.model.desa.search.DataPhoto;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

public class VillageSearchAdapter extends RecyclerView.Adapter<VillageSearchAdapter.ViewHolder> {
    private static final String TAG = VillageSearchAdapter.class.getSimpleName();
    private List<DataDesa> villages;
    private Context context;

    public VillageSearchAdapter(Context context, List<DataDesa> villages) {
        this.context = context;
        // Keeps the caller's list reference, not a copy.
        this.villages = villages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_village_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final DataDesa village = villages.get(position);
        // Only the first photo is shown, so each village needs at least one photo entry.
        final DataPhoto photo = villages.get(position).getDataPhotos().get(0);
        // Location reads "district, regency"; for example, district "X" in regency "Y" shows "X,
        // Y".
        final String location = village.getDistrictName() + ", " + village.getRegencyName();

        viewHolder.tvNameDesa.setText(village.getVillageName());
        viewHolder.tvLocation.setText(location);
        ImageUtils.getPicassoResize(viewHolder.ivImage, photo.getUrl());


        viewHolder.cvDesa.setOnClickListener(view -> {
            // With the flag unset, a tap does nothing. With it set, the context passed to the
            // constructor must be an Activity, because it is cast to one in order to finish.
            if (Constant.VILLAGE_SEARCH) {
                Constant.VILLAGE_ID = String.valueOf(village.getId());
                // The stored label joins three names: village "A" in district "B" and regency "C"
                // becomes "A, B, C".
                Constant.VILLAGE_NAME = village.getVillageName() + ", " + village.getDistrictName() + ", " +  village.getRegencyName();
                ((Activity)context).finish();
            }

        });
    }

    @Override
    public int getItemCount() {
        return villages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvNameDesa;
        TextView tvLocation;
        CardView cvDesa;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
