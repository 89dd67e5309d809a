/*
 * Screen for searching villages: typed text in a MaterialSearchView becomes the keyword, the
 * presenter fetches matches, and the results fill a RecyclerView with swipe-to-refresh. The
 * presenter calls back onLoadingVillage, onDismisVillage and onResultVillage to drive the spinner
 * and to refill the dataDesa list, which the adapter reads as the same instance. Views must be
 * bound before init runs. onDestroy cancels pending requests before it releases the views.
 */
package com.syrono.globalvillage.ui.desa.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.Constant;
import com.syrono.globalvillage.data.model.desa.search.DataDesa;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.List;

public class VillageSearchActivity extends AppCompatActivity implements VillageSearchContract.View {
    /**
     * Set by the view binding in onCreate; null before bind and after unbind.
     */
    MaterialSearchView searchView;
    RecyclerView rvVillage;
    SwipeRefreshLayout srVillage;
    Button btnRetry;

    /**
     * The adapter holds this same list instance, so results are copied into it in place rather
     * than replacing the reference.
     */
    private List<DataDesa> dataDesa = new ArrayList<>();
    private VillageSearchAdapter adapter;
    private VillageSearchContract.Presenter presenter;

    private Unbinder unbinder;
    private Intent intent;
    /**
     * Last accepted query; it starts empty, so a swipe refresh before any search sends an empty
     * keyword.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Must run before init, because init uses the bound views.
        unbinder = ButterKnife.bind(this);

        intent = getIntent();
        init();
    }

    private void init() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new VillageSearchAdapter(this, dataDesa);
        presenter = new VillageSearchPresenter(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Either the static search flag or the intent extra sets the title, and both set the same
        // text.
        if (Constant.VILLAGE_SEARCH) {
            getSupportActionBar().setTitle("Cari Desa");
        }
        if (intent.hasExtra(getString(R.string.intent_village_search))) {
            getSupportActionBar().setTitle("Cari Desa");
        }

        rvVillage.setLayoutManager(layoutManager);
        // The list stays hidden until the first response, success or error, reaches
        // onDismisVillage.
        rvVillage.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        rvVillage.setAdapter(adapter);


        // Refresh repeats the search with the last accepted keyword.
        srVillage.setOnRefreshListener(() -> presenter.getVillageSearch(keyword));
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Only queries longer than three characters start a search: "abcd" sends a
                // request, while "abc" changes nothing and keeps the current rows. Empty text
                // clears the list without a request.
                if (newText.length() > 3) {
                    keyword = newText;
                    presenter.getVillageSearch(getKeyword());
                } else if (newText.length() == 0) {
                    dataDesa.clear();
                    keyword = "";
                    adapter.notifyDataSetChanged();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.length() > 3) {
                    keyword = newText;
                    presenter.getVillageSearch(getKeyword());
                } else if (newText.length() == 0) {
                    dataDesa.clear();
                    keyword = "";
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels in-flight requests first, so no callback touches views that unbind is about to
        // null.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onLoadingVillage() {
        srVillage.setRefreshing(true);
    }

    @Override
    public void onResultVillage(List<DataDesa> dataDesa) {
        // Clears and refills in place so the adapter, which shares this list, sees the new rows.
        this.dataDesa.clear();
        this.dataDesa.addAll(dataDesa);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismisVillage() {
        srVillage.setRefreshing(false);
        // Called on both success and error, so the list becomes visible even when a search fails.
        rvVillage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorVillage() {

    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getKeyword() {
        return keyword;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Links the toolbar search item to the search view, so tapping the item opens the search
        // bar.
        searchView.setMenuItem(item);

        // Opens the search bar at once when the static flag or the intent extra is present.
        if (Constant.VILLAGE_SEARCH) searchView.showSearch();

        if (intent.hasExtra(getString(R.string.intent_village_search))){
            searchView.showSearch();
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            // Consumed here; opening the search bar is left to the linked search view.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
