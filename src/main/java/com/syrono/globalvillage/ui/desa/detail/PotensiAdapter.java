/*
 * Shows a list of plain strings, one padded TextView per item, created in code without a layout
 * file. Binding only sets the text, so recycled rows keep the padding and colour set when they
 * were created.
 */
package com.syrono.globalvillage.ui.desa.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.utils.Commons;

import java.util.List;

/**
 * One line per thing a village yields.
 */
public class PotensiAdapter extends RecyclerView.Adapter<PotensiAdapter.ViewHolder> {

    /**
     * Kept as the caller's list; later changes show once the adapter is notified.
     */
    private List<String> items;

    public PotensiAdapter(List<String> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = Commons.convertDpToPixel(parent.getContext(), 8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(parent.getContext().getResources().getColor(R.color.font));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes positions below getItemCount, so get stays within the list.
        holder.tvName.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(TextView itemView) {
            super(itemView);
            tvName = itemView;
        }
    }
}
