/*
 * Fills the activity's progress bar and list fields from the layout by id, and sets them back to
 * null when unbound.
 */
package com.syrono.globalvillage.ui.productuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class ProductUserActivity_ViewBinding implements Unbinder {
    private ProductUserActivity target;

    public ProductUserActivity_ViewBinding(ProductUserActivity target) {
        // With no root given, the window's decor view is searched, which covers everything set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ProductUserActivity_ViewBinding(ProductUserActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view has
        // another type.
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductUserActivity target = this.target;
        // A second unbind fails instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoading = null;
        target.rvProduct = null;
    }
}
