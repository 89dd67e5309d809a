/*
 * Shows categories as a horizontal row of images, each loaded with Picasso from that category's
 * mobile image URL. Tapping an image saves the category's id and name in the app preferences and
 * opens ProductSearchActivity with the intent_product_category extra set to "yes". The adapter
 * only reads the list it is given, so the caller owns that list and must keep it non-null.
 */
package com.syrono.globalvillage.ui.product;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.category.DataCategory;
import com.syrono.globalvillage.ui.product.search.ProductSearchActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private final String TAG = CategoryAdapter.class.getSimpleName();

    private List<DataCategory> categories;
    private Context context;

    public CategoryAdapter(Context context, List<DataCategory> categories){
        this.categories = categories;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage) ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_product_category, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CategoryAdapter.ViewHolder viewHolder, int position) {
        final DataCategory category = categories.get(position);
        Picasso.get().load(category.getImageMobile()).into(viewHolder.ivImage);
        // The listener is set again on every bind, so a recycled holder always acts for the
        // category now at its position.
        viewHolder.ivImage.setOnClickListener(v -> {
            // These are the same two keys that the see-all link in ProductActivity writes, and
            // they are stored before the search screen starts.
            App.prefsManager.putInt("sess_product_category_id", category.getId());
            App.prefsManager.putString("sess_product_category_name", category.getName());
            Intent intent = new Intent(context, ProductSearchActivity.class);
            intent.putExtra(context.getString(R.string.intent_product_category), "yes");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
