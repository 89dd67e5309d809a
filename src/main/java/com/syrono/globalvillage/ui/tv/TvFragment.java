/*
 * Shows a list of videos with pull-to-refresh and a retry button, acting as the TvContract view
 * for a TvPresenter. Creating the view binds the fields, then creates the presenter, which
 * requests videos at once and calls onProgress. After that it sets up the list and the refresh
 * listener. Results replace the adapter; errors hide the list and show the retry button and a
 * toast. Pull-to-refresh, retry and onSearch each send a new request through the presenter.
 */
package com.syrono.globalvillage.ui.tv;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.video.DataVideo;

import java.util.List;

public class TvFragment extends Fragment implements TvContract {

    private final String TAG = "TvFragment";

    @BindView(R.id.rvVideo) RecyclerView recyclerView;
    @BindView(R.id.srArticle) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.btnRetry) Button btnRetry;
    TvPresenter presenter;

    public TvFragment() {}

    @OnClick(R.id.btnRetry)
    void retry() {
        // Showing swipeRefresh again lets the spinner from onProgress appear, while the list stays
        // hidden until onResult.
        btnRetry.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        presenter.getVideos();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        /* inisialisasi view */
        View view = inflater.inflate(R.layout.fragment_tv,container, false);
        // Binding must come before the presenter is created, because the TvPresenter constructor
        // calls onProgress, which uses swipeRefresh.
        ButterKnife.bind(this, view);
        presenter = new TvPresenter(this);
        initFragment();
        return view;
    }

    private void initFragment() {
        // inisialisasi recyclerview trend
        RecyclerView.LayoutManager layoutManagerTrend = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManagerTrend);

        // button retry
        btnRetry.setVisibility(View.GONE);
        // The lambda reads presenter only when a refresh fires, so it uses the presenter created
        // for this view.
        swipeRefresh.setOnRefreshListener(() -> presenter.getVideos());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is cancelled; a new view makes a new presenter, which requests again.
        presenter.detachView();
    }

    @Override
    public void onResult(List<DataVideo> videos) {
        // A new adapter is made for each result, so a refresh or a search replaces the whole list
        // instead of updating it in place.
        recyclerView.setAdapter(new TvAdapter(getContext(), videos));
        recyclerView.setVisibility(View.VISIBLE);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onError() {
        btnRetry.setVisibility(View.VISIBLE);
        Toast.makeText(getContext(), "DataVillage tidak ditemukan", Toast.LENGTH_SHORT).show();
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onProgress() {
        swipeRefresh.setRefreshing(true);
    }

    public void onSearch() {
        presenter.getVideoSearch();
    }
}
