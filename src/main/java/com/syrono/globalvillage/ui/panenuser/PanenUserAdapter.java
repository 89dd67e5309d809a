/*
 * Shows harvest entries as rows with an image, a title and a description, each with a popup
 * offering edit and delete. The adapter holds the list it is given rather than a copy, so removals
 * here also change the caller's list. Row actions reach the callback with the row's position.
 * Delete then removes the row locally once the callback returns.
 */
package com.syrono.globalvillage.ui.panenuser;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.panen.user.DataItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PanenUserAdapter extends RecyclerView.Adapter<PanenUserAdapter.ViewHolder>  {

    private static final String TAG = PanenUserAdapter.class.getSimpleName();

    private Context context;
    private List<DataItem> list;
    private PanenAdapterCallback mAdapterCallback;

    /**
     * Implemented by the owning screen. The positions it receives index the same list this adapter
     * holds.
     */
    public interface PanenAdapterCallback{
        void onRowPanenAdapterClicked(int position);
        void onDelete(int position);
        void onEdit(int position);
    }

    public PanenUserAdapter(Context context, List<DataItem> list, PanenAdapterCallback callback) {
        this.context = context;
        this.list = list;
        this.mAdapterCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_panen, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataItem dataItem = list.get(position);
        // Only the first front image is shown. That list must have at least one element, and that
        // element must be a String, or binding throws.
        String image = (String) dataItem.getFrontImages().get(0);
        String title = dataItem.getTitle();
        String description = dataItem.getDescription();

        // Picasso loads the image in the background and places it into the view when it is ready.
        Picasso.get().load(image).into(holder.ivImage);
        holder.tvTitle.setText(title);
        holder.tvDescription.setText(description);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void clear() {
        // The size is read before clearing, so the notice covers every old row. For example, 3
        // rows give a removed range starting at 0 with a count of 3.
        int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * An inner, non-static class, so its listeners can reach context, list and the callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        RoundedCornerImageView ivImage;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.ivMore)
        ImageView ivMore;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);

            ivMore.setOnClickListener(view -> {
                // A new popup is built on every tap, anchored to the more icon.
                PopupMenu popupMenu = new PopupMenu(context, ivMore);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()){
                            case R.id.itemDelete:
                                // The callback runs before removal because the activity reads the
                                // id from the same list at this position. The position is read
                                // once, as the holder has none after the removal notice.
                                int position = getAdapterPosition();
                                mAdapterCallback.onDelete(position);
                                list.remove(position);
                                notifyItemRemoved(position);
                                // Rows after the removed one move up, so they are rebound. For
                                // example, deleting row 1 of 5 leaves 4 rows, and rows 1 to 3 are
                                // refreshed.
                                notifyItemRangeChanged(position, list.size() - position);
                                return true;
                            case R.id.itemEdit:
                                // Edit leaves the list unchanged and only hands over the position.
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
