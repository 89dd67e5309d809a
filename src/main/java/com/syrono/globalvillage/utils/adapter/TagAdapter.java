/*
 * Shows each string of a list as a RecyclerView row whose TextView is built in code, not inflated:
 * black text on light grey, with padding doubled at the sides and a right margin of the same base
 * amount; binding only sets the text.
 */
package com.syrono.globalvillage.utils.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrono.globalvillage.utils.Commons;

import java.util.List;

/**
 * Shows each tag of an article as a small grey label.
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {

    private Context context;
    private List<String> tags;

    public TagAdapter(Context context, List<String> tags) {
        this.context = context;
        // The caller's list is kept, not copied, so later changes to it reach the rows.
        this.tags = tags;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One base value serves as the vertical padding, half the side padding and the right
        // margin.
        int padding = Commons.convertDpToPixel(context, 6);
        TextView tvTag = new TextView(context);
        tvTag.setPadding(padding * 2, padding, padding * 2, padding);
        tvTag.setBackgroundColor(Color.LTGRAY);
        tvTag.setTextColor(Color.BLACK);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a right margin separates the tags, so the last tag carries one too.
        params.setMargins(0, 0, padding, 0);
        tvTag.setLayoutParams(params);
        return new ViewHolder(tvTag);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTag.setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;

        public ViewHolder(TextView itemView) {
            super(itemView);
            tvTag = itemView;
        }
    }
}
