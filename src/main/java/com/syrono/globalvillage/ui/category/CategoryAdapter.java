/*
 * Binds a list of DataCategory to rows and routes a tap to one of three search screens. The type
 * string from CategoryActivity picks both the preference keys and the target activity. The extra
 * put on the search intent uses the same string resources that CategoryActivity tests. The chosen
 * id and name travel through preferences, not through the intent.
 */
package com.syrono.globalvillage.ui.category;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.category.DataCategory;
import com.syrono.globalvillage.ui.article.search.ArticleSearchActivity;
import com.syrono.globalvillage.ui.panen.search.PanenSearchActivity;
import com.syrono.globalvillage.ui.tv.search.TvSearchActivity;

import java.util.List;

/**
 * Shows category names. Tapping one stores its id and name in preferences and opens the search
 * screen for the kind given as type.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private final String TAG = "CategoryAdapter";

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llCategory) LinearLayout llCategory;
        @BindView(R.id.tvCategory) TextView tvCategory;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    private List<DataCategory> categories;
    private Context context;
    private String type;

    /**
     * The list is held by reference, and getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    public CategoryAdapter(Context context, List<DataCategory> categories, String type){
        this.categories = categories;
        this.context = context;
        this.type = type;
    }

    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_category, parent, false);
        return new CategoryAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.ViewHolder viewHolder, int position) {

        // category is final so that the click lambda captures the item of this bind. A recycled
        // holder gets a new listener on its next bind.
        final DataCategory category = categories.get(position);
        viewHolder.tvCategory.setText(category.getName());

        viewHolder.llCategory.setOnClickListener(v -> {
            Intent intent = null;
            // A switch on a String compares with equals, so type must match exactly. For example,
            // "video" picks TvSearchActivity and the sess_petani_tv keys.
            switch (type){
                case "article":
                    // The preferences are written before startActivity, so the new screen can read
                    // them from its start.
                    App.prefsManager.putInt("sess_article_category_id", category.getId());
                    App.prefsManager.putString("sess_article_category_name", category.getName());
                    intent = new Intent(context, ArticleSearchActivity.class);
                    intent.putExtra(context.getString(R.string.intent_article_category), "yes");
                    break;
                case "video":
                    App.prefsManager.putInt("sess_petani_tv_category_id", category.getId());
                    App.prefsManager.putString("sess_petani_tv_category_name", category.getName());
                    intent = new Intent(context, TvSearchActivity.class);
                    intent.putExtra(context.getString(R.string.intent_tv_category), "yes");
                    break;
                case "harvest":
                    App.prefsManager.putInt("sess_harvest_category_id", category.getId());
                    App.prefsManager.putString("sess_harvest_category_name", category.getName());
                    intent = new Intent(context, PanenSearchActivity.class);
                    intent.putExtra(context.getString(R.string.intent_harvest_category), "yes");
                    break;
            }
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the list size, so an empty list shows no rows.
        return categories.size();
    }
}
