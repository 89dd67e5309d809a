/*
 * Shows a list of purchases in a RecyclerView, one row per PurchaseModel.Data, and opens the
 * detail screen when a row is tapped. onCreateViewHolder inflates a row whose ViewHolder binds its
 * views at construction, and onBindViewHolder fills them from the element at that position. The
 * tap handler passes the purchase id through App.prefsManager under "sess_purchase_id", which
 * PurchaseDetailActivity reads back, so both screens rely on that stored key rather than on an
 * Intent extra.
 */
package com.syrono.globalvillage.ui.pembelian;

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
import com.syrono.globalvillage.ui.pembelian.detail.PurchaseDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.ViewHolder> {

    private final String TAG = "PurchaseAdapter";
    private Context context;
    /**
     * Kept by reference as given; the row count and contents always come from this list.
     */
    private List<PurchaseModel.Data> purchases;

    /**
     * Fields are package-private so the binding class in this package can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relPurchase;
        ImageView imageView;
        TextView textName;
        TextView textSeller;
        TextView textStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen here, before onBindViewHolder touches any of the five fields.
            ButterKnife.bind(this, itemView);
        }
    }

    public PurchaseAdapter(Context context, List<PurchaseModel.Data> purchases) {
        this.purchases = purchases;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_purchase, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        // Final so the anonymous listener can capture it; each bind installs a fresh listener, so
        // a recycled row opens the purchase it currently shows.
        final PurchaseModel.Data purchase = purchases.get(position);
        viewHolder.textName.setText(purchase.getOrderNumber());
        viewHolder.textSeller.setText(purchase.getSeller());
        viewHolder.textStatus.setText(purchase.getOrderStatus());
        // Picasso loads the image asynchronously and sets it on the ImageView when it arrives.
        Picasso.get().load(purchase.getImage()).into(viewHolder.imageView);

        viewHolder.relPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before startActivity because the detail screen's presenter reads this key
                // while the activity is being created.
                App.prefsManager.putString("sess_purchase_id", purchase.getId());
                context.startActivity(new Intent(context, PurchaseDetailActivity.class));
            }
        });

    }

    /**
     * An empty list yields zero rows.
     */
    @Override
    public int getItemCount() { return purchases.size(); }

}
