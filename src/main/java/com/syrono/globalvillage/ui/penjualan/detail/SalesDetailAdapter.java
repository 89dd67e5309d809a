/*
 * Lists the purchased items of one sale in a RecyclerView, each row showing the item name, its
 * unit price and quantity, the line total and a Picasso-loaded image. SalesDetailActivity creates
 * it with the purchase_item list of the first detail entry.
 */
package com.syrono.globalvillage.ui.penjualan.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SalesDetailAdapter extends RecyclerView.Adapter<SalesDetailAdapter.ViewHolder> {

    private final String TAG = "PurchaseDetailAdapter";
    private Context context;
    private List<SalesDetailModel.Data.PurchaseItem> purchaseItems;

    public SalesDetailAdapter(Context context, List<SalesDetailModel.Data.PurchaseItem> purchaseItems) {
        this.purchaseItems = purchaseItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_product_purchase, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final SalesDetailModel.Data.PurchaseItem item = purchaseItems.get(position);
        // The line total is price times qty, so 5000 and 3 give 15000; both are Integer, so a null
        // value throws on unboxing, and a very large product overflows int silently.
        int totalPrice = item.getPrice() * item.getQty();
        viewHolder.tvName.setText(item.getName());
        // Shows the unit price and quantity, for example "5000 x 3".
        viewHolder.tvWeight.setText(item.getPrice() + " x " + item.getQty());
        viewHolder.tvPrice.setText(String.valueOf(totalPrice));
        // Each bind starts a new Picasso load into the recycled ImageView, which replaces any load
        // still pending for that view.
        Picasso.get().load(item.getImage()).into(viewHolder.ivImage);
    }

    @Override
    public int getItemCount() {
        return purchaseItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relPurchase) RelativeLayout relPurchase;
        @BindView(R.id.ivImage) ImageView ivImage;
        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.tvWeight) TextView tvWeight;
        @BindView(R.id.tvPrice) TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
