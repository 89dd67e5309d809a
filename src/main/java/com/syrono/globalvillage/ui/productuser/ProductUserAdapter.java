package com.syrono.globalvillage.ui.productuser;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.product.user.DataUser;
import com.syrono.globalvillage.utils.FunctionHelper;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

/**
 * Shows one row per product of the signed-in user with image, name and price, plus a popup for
 * edit and delete.
 */
public class ProductUserAdapter extends RecyclerView.Adapter<ProductUserAdapter.ViewHolder> {

    private Context context;
    private List<DataUser> list;
    private ProductUserAdapterCallback mAdapterCallback;

    public interface ProductUserAdapterCallback {
        void onRowProductUserAdapterClicked(int position);
        void onDelete(int position);
        void onEdit(int position);
    }

    public ProductUserAdapter(Context context, List<DataUser> list, ProductUserAdapterCallback callback) {
        this.context = context;
        // Held by reference: removals here change the caller's list too.
        this.list = list;
        this.mAdapterCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataUser product = list.get(position);

        ImageUtils.getPicasso(holder.ivImage, product.getImageUrl());
        holder.tvName.setText(product.getName());
        holder.tvPrice.setText(FunctionHelper.formatRupiah(product.getPrice()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvPrice;
        ImageView ivMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            ivMore = itemView.findViewById(R.id.ivMore);

            itemView.setOnClickListener(view -> mAdapterCallback.onRowProductUserAdapterClicked(getAdapterPosition()));

            ivMore.setOnClickListener(view -> {
                PopupMenu popupMenu = new PopupMenu(context, ivMore);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.itemDelete:
                                // The position is read once: after notifyItemRemoved it is
                                // NO_POSITION. The callback runs first, since the activity reads
                                // the id from the same list at this position.
                                int position = getAdapterPosition();
                                mAdapterCallback.onDelete(position);
                                list.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, list.size());
                                return true;
                            case R.id.itemEdit:
                                mAdapterCallback.onEdit(getAdapterPosition());
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popupMenu.inflate(R.menu.menu_popup_delete);
                popupMenu.show();
            });
        }
    }
}
