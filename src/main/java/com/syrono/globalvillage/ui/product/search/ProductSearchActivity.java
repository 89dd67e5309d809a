/*
 * Shows products in a two-column grid, loaded through ProductSearchPresenter, which reports back
 * through the View methods here. If the screen is started with the category intent extra, it takes
 * the category id and title from App.prefsManager and loads that category at once. Otherwise it
 * waits for a submitted search. Pull-to-refresh loads the unfiltered list, and the retry button
 * repeats the category request or the keyword search.
 */
package com.syrono.globalvillage.ui.product.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.product.DataProduct;
import com.syrono.globalvillage.data.model.product.ResponseProduct;
import com.syrono.globalvillage.ui.product.adapter.ProductVerticalAdapter;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.List;

public class ProductSearchActivity extends AppCompatActivity implements ProductSearchContract.View {

    /**
     * These four are assigned by ButterKnife.bind in onCreate and are null before that call.
     */
    MaterialSearchView searchView;
    RecyclerView rvProduct;
    SwipeRefreshLayout swipeRefresh;
    Button btnRetry;

    private ProductSearchPresenter presenter;
    private Intent intent;
    private int categoryId;
    /**
     * Starts empty so getKeyword never returns null; a retry before any typing searches with "".
     */
    private String keyword = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Kept for the retry listener and onCreateOptionsMenu, which both test its extras later.
        intent = getIntent();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before initActivity, which dereferences the bound views straight away.
        ButterKnife.bind(this);
        initActivity();
        // Created before the category request below; the listeners set in initActivity read this
        // field only when they fire, by which time it is set.
        presenter = new ProductSearchPresenter(this);
        // The extra acts only as a flag; the category id and name come from preferences, so they
        // must be stored there before this screen starts.
        if (intent.hasExtra(getString(R.string.intent_product_category))){
            getSupportActionBar().setTitle(App.prefsManager.getString("sess_product_category_name"));
            categoryId = App.prefsManager.getInt("sess_product_category_id");
            presenter.getProductByCategory(getCategoryId());
        }else{
            getSupportActionBar().setTitle("Pencarian Produk");
        }
    }

    private void initActivity(){
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        rvProduct.setLayoutManager(mLayoutManager);
        // Hidden until the first load finishes, when onDismissProduct makes it visible.
        rvProduct.setVisibility(View.GONE);

        btnRetry.setVisibility(View.GONE);
        // Retry repeats the screen's own request: its category, else the keyword search.
        btnRetry.setOnClickListener(v -> {
            btnRetry.setVisibility(View.GONE);
            if (intent.hasExtra(getString(R.string.intent_product_category))) presenter.getProductByCategory(getCategoryId());
            else presenter.getProductSearch(getKeyword());
        });
        // Refresh ignores both the category and the keyword and always asks for the unfiltered
        // list.
        swipeRefresh.setOnRefreshListener(() -> presenter.getProductAll());

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled by this listener.
                keyword = query;
                presenter.getProductSearch(getKeyword());
                return true;
            }
            @Override public boolean onQueryTextChange(String newText) {
                // Tracking unsubmitted text means a retry after typing searches for what was
                // typed, even if it was never submitted.
                keyword = newText;
                return false;
            }
        });
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(view -> Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show());
    }


    @Override public void onProgressProduct() {
        swipeRefresh.setRefreshing(true);
        // The list is hidden while the spinner shows, so a stale grid is not visible during a
        // load.
        rvProduct.setVisibility(View.GONE);
    }

    @Override public void onDismissProduct() {
        swipeRefresh.setRefreshing(false);
        rvProduct.setVisibility(View.VISIBLE);
    }

    @Override public void onResultProduct(ResponseProduct product) {
        List<DataProduct> data = product.getData();
        // A new adapter replaces the old one on each result, so earlier results are dropped rather
        // than appended.
        rvProduct.setAdapter(new ProductVerticalAdapter(ProductSearchActivity.this, data));

    }

    @Override public void onErrorProduct() {
        // Shows the retry button and hides the list, leaving retry as the way to reload.
        btnRetry.setVisibility(View.VISIBLE);
        swipeRefresh.setRefreshing(false);
        rvProduct.setVisibility(View.GONE);
    }

    @Override public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override public int getCategoryId() {
        return categoryId;
    }

    @Override public String getKeyword() {
        return keyword;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        // The search bar is opened here rather than in onCreate because it can only open once the
        // menu item is attached on the previous line.
        if (intent.hasExtra(getString(R.string.intent_product_search))){
            searchView.showSearch();
        }
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Consumes the tap; opening the search bar is left to MaterialSearchView through
        // setMenuItem.
        if (id == R.id.action_search) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public boolean onSupportNavigateUp() {
        // Finishes this screen instead of navigating to a declared parent activity.
        finish();
        return super.onSupportNavigateUp();
    }
}
