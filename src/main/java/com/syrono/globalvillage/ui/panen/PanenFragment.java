/*
 * Shows harvests as a two-column grid with pull-to-refresh. onCreateView binds the views, then
 * creates a PanenPresenter, whose constructor starts the first load at once, and each later swipe
 * reloads through getHarvests. Results arrive through the PanenContract.View callbacks, and every
 * result replaces the grid's adapter with a new one.
 */
package com.syrono.globalvillage.ui.panen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.panen.DataHarvest;

import java.util.List;

public class PanenFragment extends Fragment implements PanenContract.View {
    SwipeRefreshLayout swipeRefresh;
    RecyclerView rvPanen;
    PanenPresenter presenter;

    public PanenFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panen, container, false);
        ButterKnife.bind(this, view);
        // Binding must come first, because the presenter's constructor calls onProgressHarvest
        // right away, and that touches swipeRefresh and rvPanen.
        presenter = new PanenPresenter(this);
        initFragment();
        return view;
    }

    private void initFragment() {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvPanen.setLayoutManager(layoutManager);
        swipeRefresh.setOnRefreshListener(() -> presenter.getHarvests());
    }

    @Override
    public void onProgressHarvest() {
        swipeRefresh.setRefreshing(true);
        // The grid stays hidden while loading and is shown again only by onProgressDismissHarvest.
        rvPanen.setVisibility(View.GONE);
    }

    @Override
    public void onProgressDismissHarvest() {
        swipeRefresh.setRefreshing(false);
        rvPanen.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResultHarvest(List<DataHarvest> data) {
        rvPanen.setAdapter(new PanenAdapter(getContext(), data));
    }

    @Override
    public void onErrorHarvest() {

    }
}
