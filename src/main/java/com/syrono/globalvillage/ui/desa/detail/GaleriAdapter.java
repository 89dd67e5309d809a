/*
 * Feeds a RecyclerView of village photos, building each item in code as a bare ImageView rather
 * than from a layout file. Each cell is a fixed 120dp square with an 8dp end margin, and binding
 * loads the photo's URL into it through ImageUtils.getPicassoResize.
 */
package com.syrono.globalvillage.ui.desa.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syrono.globalvillage.data.model.desa.search.DataPhoto;
import com.syrono.globalvillage.utils.Commons;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

/**
 * A village's photos, one thumbnail each.
 */
public class GaleriAdapter extends RecyclerView.Adapter<GaleriAdapter.ViewHolder> {

    /**
     * Held by reference and read on each count and bind, so it must not be null.
     */
    private List<DataPhoto> photos;

    public GaleriAdapter(List<DataPhoto> photos) {
        this.photos = photos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        int size = Commons.convertDpToPixel(parent.getContext(), 120);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        // setMarginEnd puts the gap on the trailing side, so right-to-left layouts are spaced too.
        params.setMarginEnd(Commons.convertDpToPixel(parent.getContext(), 8));
        imageView.setLayoutParams(params);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageUtils.getPicassoResize(holder.ivPhoto, photos.get(position).getUrl());
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        ViewHolder(ImageView itemView) {
            super(itemView);
            ivPhoto = itemView;
        }
    }
}
