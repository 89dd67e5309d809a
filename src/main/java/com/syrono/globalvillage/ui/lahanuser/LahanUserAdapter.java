/*
 * Turns a list of DataItem land entries into RecyclerView rows showing an image loaded by Picasso,
 * the name, and the area with its unit. Each row's overflow icon opens a popup menu. Edit forwards
 * the row's position to the callback. Delete reports the position and then removes the row from
 * the list and animates it out. The adapter holds the caller's list itself, so removals and
 * clear() change that same list object.
 */
package com.syrono.globalvillage.ui.lahanuser;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.lahan.user.DataItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LahanUserAdapter extends RecyclerView.Adapter<LahanUserAdapter.ViewHolder> {

    private static final String TAG = LahanUserAdapter.class.getSimpleName();
    private Context context;
    private List<DataItem> list;
    private LahanUserAdapterCallback mAdapterCallback;

    /**
     * context anchors the popup menus. list is kept by reference, not copied.
     */
    public LahanUserAdapter(Context context, List<DataItem> list, LahanUserAdapterCallback adapterCallback) {
        this.context = context;
        this.list = list;
        mAdapterCallback = adapterCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lahan_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DataItem item = list.get(position);
        final String image = item.getImage();
        final String title = item.getName();
        final int large = item.getLarge();
        // For example, a large of 3 in Hektar gives "3 Hektar".
        final String worddingLarge = large + " " + item.getUnitArea();
        Picasso.get().load(image).into(holder.ivImage);
        holder.tvTitle.setText(title);
        holder.tvDescription.setText(worddingLarge);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Not static, so the click handlers can reach the adapter's list, context, callback and notify
     * methods.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedCornerImageView ivImage;
        TextView tvTitle;
        TextView tvDescription;
        ImageView ivMore;

        public ViewHolder(View itemView) {
            super(itemView);
            /*bind view*/
            ButterKnife.bind(this, itemView);

            // The listener is set once per holder, not once per bind. It reads getAdapterPosition
            // at click time, so a recycled holder reports the row it currently shows.
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*deklarasi pop up*/
                    PopupMenu popupMenu = new PopupMenu(context, ivMore);

                    /*klik salah satu menu*/
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                // The callback runs first so the activity reads the id before the
                                // row leaves the shared list. The notify calls then animate the
                                // removal and rebind the rows that shifted up. The position is read
                                // once, as the holder has none after the removal notice.
                                case R.id.itemDelete:
                                    int position = getAdapterPosition();
                                    mAdapterCallback.onDelete(position);
                                    list.remove(position);
                                    notifyItemRemoved(position);
                                    // With five rows and a delete at position 1, four rows remain,
                                    // so this rebinds rows 1 through 3.
                                    notifyItemRangeChanged(position, list.size() - position);
                                    return true;
                                case R.id.itemEdit:
                                    mAdapterCallback.onEdit(getAdapterPosition());
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });

                    /*inflate menu*/
                    popupMenu.inflate(R.menu.menu_popup_delete);

                    /*tampilkan pop up menu*/
                    popupMenu.show();
                }
            });
        }
    }

    /**
     * Implemented by the activity. The popup menu calls onDelete and onEdit with adapter
     * positions.
     */
    public interface LahanUserAdapterCallback {
        void onRowLahanUserAdapterClicked(int position);

        void onDelete(int position);

        void onEdit(int position);
    }

    public void clear() {
        // The size is read before clearing because the list reports 0 afterwards. For example,
        // four rows give notifyItemRangeRemoved(0, 4).
        int size = list.size();
        list.clear();
        notifyItemRangeRemoved(0, size);
    }
}
