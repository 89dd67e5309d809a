/*
 * Reuses the parent adapter's binding and click handling, swapping only the item layout for
 * adapter_product_vertical.
 */
package com.syrono.globalvillage.ui.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.product.DataProduct;

import java.util.List;

/**
 * Product grid items; as the row's cards, tapping one opens the product's detail.
 */
public class ProductVerticalAdapter extends ProductHorizontalAdapter {

    public ProductVerticalAdapter(Context context, List<DataProduct> products) {
        super(context, products);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The vertical layout must carry the same ivImage, tvName and tvPrice ids that the
        // inherited ViewHolder looks up.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_vertical, parent, false));
    }
}
