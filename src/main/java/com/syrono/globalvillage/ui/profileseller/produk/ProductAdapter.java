/*
 * Adapts a list of seller products to a RecyclerView, one cell per list item. onCreateViewHolder
 * inflates the item_profile_produk cell, and its ViewHolder binds the cell's five views through
 * ButterKnife. onBindViewHolder then fills them from the DataUser at that position and loads the
 * image with Picasso. The adapter keeps the list it is given as the same object, so clear()
 * empties the caller's list as well.
 */
package com.syrono.globalvillage.ui.profileseller.produk;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.product.user.DataUser;
import com.syrono.globalvillage.utils.FunctionHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    private static final String TAG = ProductAdapter.class.getSimpleName();
    private Context context;
    private List<DataUser> list;
    private ProductAdapterCallback mAdapterCallback;

    public interface ProductAdapterCallback {
        void onRowProductAdapterClicked(int position);
    }

    public ProductAdapter(Context context, List<DataUser> list, ProductAdapterCallback productAdapterCallback){
        this.context = context;
        this.list = list;
        mAdapterCallback = productAdapterCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the cell to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_produk, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DataUser dataUser = list.get(position);
        String imageUrl = dataUser.getImageUrl();
        String name = dataUser.getName();
        int price = dataUser.getPrice();
        // Unit, user and region are dereferenced without checks, so each item needs all three.
        String unit = dataUser.getUnit().getName();
        String username = dataUser.getUser().getName();
        String regency = dataUser.getRegion().getRegency();
        String province = dataUser.getRegion().getProvince();

        // A unit named kg gives the formatted price followed by /kg.
        String worddingPrice = FunctionHelper.formatRupiah(price) + "/" + unit;
        // There is no space after the comma: regency A and province B give A,B.
        String worddingLocation = regency + "," + province;

        Picasso.get().load(imageUrl).into(holder.ivImage);
        holder.tvName.setText(name);
        holder.tvPrice.setText(worddingPrice);
        holder.tvUsername.setText(username);
        holder.tvLocation.setText(worddingLocation);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void clear() {
        // Taken before clearing, because afterwards the size is zero. With five items, positions 0
        // to 4 are reported removed.
        final int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        RoundedCornerImageView ivImage;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.tvUsername)
        TextView tvUsername;

        @BindView(R.id.tvLocation)
        TextView tvLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
