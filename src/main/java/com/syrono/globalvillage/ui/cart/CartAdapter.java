package com.syrono.globalvillage.ui.cart;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.cart.OrderItem;
import com.syrono.globalvillage.utils.FunctionHelper;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.List;

import me.himanshusoni.quantityview.QuantityView;

/**
 * Lists cart items over the caller's list without copying it. A seller header appears above a row
 * only when its seller differs from the row above it.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private static final String TAG = CartAdapter.class.getSimpleName();
    private Context context;
    private List<OrderItem> list;
    private CartAdapterCallback mAdapterCallback;

    public CartAdapter(Context context, List<OrderItem> orderItems, CartAdapterCallback adapterCallback) {
        this.context = context;
        this.list = orderItems;
        this.mAdapterCallback = adapterCallback;
    }

    @Override
    public CartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CartAdapter.ViewHolder holder, int position) {
        String name = list.get(position).getName();
        int price = list.get(position).getPrice();
        Object imageUrl = list.get(position).getImage();
        int qty = list.get(position).getQty();
        String sellerName = list.get(position).getSellerName();

        String priceStr = "Rp." + price;

        // sellerName must be non-null, or equals throws.
        if (position == 0 || !sellerName.equals(list.get(position - 1).getSellerName())){
            holder.tvSellerName.setVisibility(View.VISIBLE);
            holder.tvSellerName.setText(sellerName);
        } else {
            holder.tvSellerName.setVisibility(View.GONE);
        }

        holder.tvName.setText(name);
        holder.tvPrice.setText(FunctionHelper.formatRupiah(price));

        // A null image is passed to the loader as an empty string.
        String initUrlImage = imageUrl != null ? imageUrl.toString() : "";
        ImageUtils.getPicassoResize(holder.ivImage, initUrlImage);

        holder.quantityView.setQuantity(qty);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The size is captured before clearing so the removal notice covers the old rows. This also
     * empties the activity's list, because it is the same instance.
     */
    public void clear(){
        final int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvSellerName)
        TextView tvSellerName;
        @BindView(R.id.ivImage)
        RoundedCornerImageView ivImage;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.quantityView)
        QuantityView quantityView;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ViewHolder.this, itemView);

            // The order matters. The callback runs first while the item is still in the list, then
            // the row is removed and the following rows are rebound so their positions and headers
            // refresh. The position is read once, as the removal notice leaves the holder without
            // one, so a second tap on a row already being removed does nothing.
            ivDelete.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                mAdapterCallback.onDelete(position);
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size() - position);
            });

            quantityView.setOnQuantityChangeListener(new QuantityView.OnQuantityChangeListener() {
                @Override
                public void onQuantityChanged(int oldQuantity, int newQuantity, boolean programmatically) {
                    // The new quantity is written onto the item before the callback, so the
                    // activity reads the updated value. A row being removed has no position.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    list.get(getAdapterPosition()).setQty(newQuantity);

                    if (newQuantity > oldQuantity) {
                        mAdapterCallback.onQuantityUpdate(getAdapterPosition(), true);
                    } else {
                        // An unchanged quantity is reported as a decrease.
                        mAdapterCallback.onQuantityUpdate(getAdapterPosition(), false);
                    }
                }

                @Override
                public void onLimitReached() {
                }
            });
        }
    }

    /**
     * Row events sent to the hosting screen. The position is the adapter position at the moment of
     * the event.
     */
    public interface CartAdapterCallback {
        void onRowCartAdapterClicked(int position);
        void onDelete(int position);
        void onQuantityUpdate(int position, boolean isQtyAdded);
    }
}
