/*
 * Shows a list of villages. On creation it sets up the action bar and a recycler view, then asks a
 * VillagePresenter to load the villages for one fixed id. The presenter answers through the
 * VillageContract.View methods: they show or hide the progress bar and append results to
 * dataDesaList. The adapter shares that list by reference, so refreshing the adapter shows the new
 * rows. Destroying the screen detaches the presenter.
 */
package com.syrono.globalvillage.ui.desa;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.desa.DataDesa;

import java.util.ArrayList;
import java.util.List;

public class VillageActivity extends AppCompatActivity implements VillageContract.View {

    @BindView(R.id.rvDesa)
    RecyclerView rvDesa;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    private Unbinder unbinder;
    private VillagePresenter presenter;
    private VillageAdapter villageAdapter;
    /**
     * The adapter receives this same list object and reads it directly, so every change here must
     * be followed by a notify call on the adapter.
     */
    private List<DataDesa> dataDesaList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village);
        // Binding must come before any use of rvDesa or pbLoading, which stay null until this
        // call.
        unbinder = ButterKnife.bind(this);

        presenter = new VillagePresenter(this);

        // set title
        getSupportActionBar().setTitle("Desa");
        // display home button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // setup to recycler view
        rvDesa.setLayoutManager(new LinearLayoutManager(this));
        rvDesa.setItemAnimator(new DefaultItemAnimator());
        villageAdapter = new VillageAdapter(this, dataDesaList);
        // The adapter must exist before getVillage below runs, because onResultVillage notifies
        // it.
        rvDesa.setAdapter(villageAdapter);

        // start get village
        presenter.getVillage(3204010);
    }

    @Override
    public void onProgressVillage() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorVillage() {
    }

    @Override
    public void onResultVillage(List<DataDesa> dataDesa) {
        // Appends rather than replaces, so a second delivery would list every village twice.
        dataDesaList.addAll(dataDesa);
        villageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDissmisVillage() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // show message
        Toast.makeText(VillageActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {

        // close activity if home button clicked
        finish();

        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter keeps this activity as its view, so its subscriptions are cleared here to
        // keep a late response from calling back into a destroyed screen.
        presenter.detachView();
    }
}
