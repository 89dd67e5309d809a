/*
 * Feeds a list of sales orders to a RecyclerView, each row showing the order number, buyer, status
 * and a Picasso-loaded image. Tapping a row stores that order's id in App.prefsManager under
 * sess_sales_id and opens SalesDetailActivity, which reads the id back from the same key, so the
 * key string must match in both places. The constructor keeps the caller's list by reference
 * rather than copying it.
 */
package com.syrono.globalvillage.ui.penjualan;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ui.penjualan.detail.SalesDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SalesAdapter extends RecyclerView.Adapter<SalesAdapter.ViewHolder> {

    private final String TAG = "PurchaseAdapter";
    private Context context;
    private List<SalesModel.Data> sales;

    public SalesAdapter(Context context, List<SalesModel.Data> sales) {
        this.sales = sales;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_sales, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final SalesModel.Data sale = sales.get(position);
        viewHolder.textName.setText(sale.getOrderNumber());
        viewHolder.textBuyer.setText(sale.getBuyer());
        viewHolder.textStatus.setText(sale.getOrderStatus());
        Picasso.get().load(sale.getImage()).into(viewHolder.imageView);

        // The lambda captures this row's sale, and a recycled holder gets a new listener on each
        // bind, so a tap opens the order now shown rather than an earlier one.
        viewHolder.relSales.setOnClickListener(v -> {
            App.prefsManager.putString("sess_sales_id", sale.getId());
            context.startActivity(new Intent(context, SalesDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return sales.size();
    }

    /**
     * The fields are package-private so that SalesAdapter$ViewHolder_ViewBinding in the same
     * package can assign them when ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relSales) RelativeLayout relSales;
        @BindView(R.id.imageView) ImageView imageView;
        @BindView(R.id.textName) TextView textName;
        @BindView(R.id.textSeller) TextView textBuyer;
        @BindView(R.id.textStatus) TextView textStatus;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
