/*
 * Lists the items of one purchase, one row per PurchaseItem, showing name, unit price times
 * quantity, line total and image. PurchaseDetailActivity builds it with the same item list it sums
 * for the order total, so the rows add up to the total shown there.
 */
package com.syrono.globalvillage.ui.pembelian.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PurchaseDetailAdapter extends RecyclerView.Adapter<PurchaseDetailAdapter.ViewHolder> {

    private final String TAG = "PurchaseDetailAdapter";
    private Context context;
    /**
     * Holds the items of a single purchase, not a list of purchases.
     */
    private List<PurchaseDetailModel.Data.PurchaseItem> purchases;

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relPurchase;
        ImageView ivImage;
        TextView tvName;
        TextView tvWeight;
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PurchaseDetailAdapter(Context context, List<PurchaseDetailModel.Data.PurchaseItem> purchases) {
        this.purchases = purchases;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_product_purchase, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        PurchaseDetailModel.Data.PurchaseItem purchase = purchases.get(position);
        // Example: price 7500 and qty 3 show "7500 x 3" in tvWeight and "22500" in tvPrice; a null
        // price or qty throws on unboxing.
        int totalPrice = purchase.getPrice() * purchase.getQty();

        viewHolder.tvName.setText(purchase.getName());
        // tvWeight receives the unit price and quantity, not a weight.
        viewHolder.tvWeight.setText(purchase.getPrice() + " x " + purchase.getQty());
        viewHolder.tvPrice.setText(String.valueOf(totalPrice));

        // Picasso sets the image asynchronously once loaded.
        Picasso.get().load(purchase.getImage()).into(viewHolder.ivImage);
    }

    @Override
    public int getItemCount() { return purchases.size(); }

}
