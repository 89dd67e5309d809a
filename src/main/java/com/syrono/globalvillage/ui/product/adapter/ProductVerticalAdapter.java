package com.syrono.globalvillage.ui.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.database.PrefsManager;
import com.syrono.globalvillage.data.model.product.DataProduct;
import com.syrono.globalvillage.ui.product.detail.ProductDetailActivity;
import com.syrono.globalvillage.utils.FunctionHelper;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

/**
 * Product grid items; tapping one opens the product's detail.
 */
public class ProductVerticalAdapter extends RecyclerView.Adapter<ProductVerticalAdapter.ViewHolder> {

    private List<DataProduct> products;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }

    /**
     * The list is held by reference, so callers may fill it later and notify this adapter.
     */
    public ProductVerticalAdapter(Context context, List<DataProduct> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_vertical, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final DataProduct product = products.get(position);

        ImageUtils.getPicasso(viewHolder.ivImage, product.getImageUrl());
        viewHolder.tvName.setText(product.getName());
        viewHolder.tvPrice.setText(FunctionHelper.formatRupiah(product.getPrice()));

        // ProductDetailActivity reads the id from prefs, not from the Intent.
        viewHolder.itemView.setOnClickListener(view -> {
            App.prefsManager.putString(PrefsManager.SESS_PRODUCT_ID, product.getId());
            context.startActivity(new Intent(context, ProductDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
