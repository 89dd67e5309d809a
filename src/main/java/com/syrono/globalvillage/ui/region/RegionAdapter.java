/*
 * Shows a list of DataArticle rows in a RecyclerView, each inflated from the adapter_village
 * layout, with the holder's relativeLayout filled by ButterKnife. A tap on that layout opens
 * VillageDetailActivity. The constructor keeps the given list by reference, so that list sets
 * getItemCount and is what positions index into.
 */
package com.syrono.globalvillage.ui.region;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.article.DataArticle;
import com.syrono.globalvillage.ui.desa.detail.VillageDetailActivity;

import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.ViewHolder> {

    private final String TAG = "VillageAdapter";

    private Context context;
    private List<DataArticle> articles;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relativeLayout) RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public RegionAdapter(Context context, List<DataArticle> articles) {
        this.articles = articles;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets the RecyclerView add the row itself while the row
        // still gets the parent's layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_village, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final DataArticle article = articles.get(position);

        // The listener is set again on every bind, replacing the one from the row's earlier
        // position, and the started Intent carries no extras.
        viewHolder.relativeLayout.setOnClickListener(v -> {
            context.startActivity(new Intent(context, VillageDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }
}
