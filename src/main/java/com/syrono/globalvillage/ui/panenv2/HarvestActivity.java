/*
 * Shows a pull-to-refresh list of harvest entries and opens the search or category screen from two
 * header controls. onCreate sets the layout, binds views, wires the list and refresh gesture, then
 * creates a HarvestPresenter and asks it for data. The presenter answers through the
 * HarvestContract.View callbacks here, which toggle the refresh spinner, install a new
 * PanenAdapter on success and toast error messages. onDestroy tells the presenter to cancel any
 * pending request.
 */
package com.syrono.globalvillage.ui.panenv2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.panen.DataHarvest;
import com.syrono.globalvillage.data.model.panen.ResponseHarvest;
import com.syrono.globalvillage.ui.category.CategoryActivity;
import com.syrono.globalvillage.ui.panen.PanenAdapter;
import com.syrono.globalvillage.ui.panen.search.PanenSearchActivity;

import java.util.List;

public class HarvestActivity extends AppCompatActivity implements HarvestContract.View {

    @BindView(R.id.srHarvest) SwipeRefreshLayout srHarvest;
    @BindView(R.id.rvHarvest) RecyclerView rvHarvest;

    HarvestPresenter presenter;

    @OnClick(R.id.etSearch) void onSearch() {
        Intent intent = new Intent(this, PanenSearchActivity.class);
        // The extra's key comes from a string resource and its value is the text "yes", so the
        // receiving screen must read it with the same resource key.
        intent.putExtra(getString(R.string.intent_harvest_search), "yes");
        startActivity(intent);
    }

    @OnClick(R.id.ivCategory) void onCategory() {
        Intent intent = new Intent(this, CategoryActivity.class);
        intent.putExtra(getString(R.string.intent_harvest_category), "yes");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_harvest);
        getSupportActionBar().setTitle("Panen");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must follow setContentView, because the lookup starts at the window's decor view
        // and the ids exist only once the layout is inflated.
        ButterKnife.bind(this);

        initActivity();
        presenter = new HarvestPresenter(this);
        presenter.getHarvest();
    }

    private void initActivity() {
        rvHarvest.setLayoutManager(new LinearLayoutManager(this));
        // The lambda reads presenter only when the gesture fires, so assigning that field after
        // this call still works.
        srHarvest.setOnRefreshListener(() -> presenter.getHarvest());
    }

    @Override
    public void onProgressHarvest() {
        srHarvest.setRefreshing(true);
    }

    @Override
    public void onDismissHarvest() {
        srHarvest.setRefreshing(false);
    }

    @Override
    public void onResultHarvest(ResponseHarvest harvest) {
        List<DataHarvest> data = harvest.getData();
        // Each result builds a fresh adapter instead of updating the old one, so the list shows
        // only the latest response.
        rvHarvest.setAdapter(new PanenAdapter(this, data));
    }

    @Override
    public void onErrorHarvest() {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
