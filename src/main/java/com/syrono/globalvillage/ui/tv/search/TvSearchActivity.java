/*
 * Lists videos, either those of a category chosen elsewhere or the results of a typed search, and
 * leaves the loading to TvSearchPresenter. The presenter reads the keyword and the category id
 * back through getKeyword and getCategoryId, so those fields must be set before it is asked to
 * load. It then calls back to show progress, hand over results, dismiss the spinner or report an
 * error. Swipe-to-refresh, the retry button and a submitted search all repeat the keyword search,
 * never the category load.
 */
package com.syrono.globalvillage.ui.tv.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.video.DataVideo;
import com.syrono.globalvillage.ui.tv.TvAdapter;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.List;

public class TvSearchActivity extends AppCompatActivity implements TvSearchContract.View {

    private Unbinder unbinder;
    private Intent intent;
    private TvSearchPresenter presenter;

    /**
     * Starts empty, so a refresh or retry before any typing falls back to the presenter's general
     * list.
     */
    private String search_video = "";
    /**
     * Stays 0 unless the screen opens in category mode, and only the category load reads it.
     */
    private int category_id;

    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;

    @BindView(R.id.srArticle)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.btnRetry)
    Button btnRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        intent = getIntent();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        unbinder = ButterKnife.bind(this);

        initActivity();

        // The listeners set in initActivity read presenter only when they fire, and by then it has
        // been assigned here.
        presenter = new TvSearchPresenter(this);

        // The extra only acts as a flag: the category's name and id come from the stored
        // preferences, not from the intent.
        if (intent.hasExtra(getString(R.string.intent_tv_category))) {
            getSupportActionBar().setTitle(App.prefsManager.getString("sess_petani_tv_category_name"));
            // This must be set before the call below, because the presenter reads it through
            // getCategoryId.
            category_id = App.prefsManager.getInt("sess_petani_tv_category_id");
            presenter.getVideoByVCategory();
        } else {
            getSupportActionBar().setTitle("Pencarian Video");
        }
    }

    private void initActivity() {
        RecyclerView.LayoutManager layoutManagerTrend = new LinearLayoutManager(this);
        rvVideo.setLayoutManager(layoutManagerTrend);
        // The list and the retry button stay hidden until the first answer arrives;
        // onDismissSearch or onErrorSearch decides which one appears.
        rvVideo.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);

        swipeRefresh.setOnRefreshListener(() -> presenter.getVideoSearch());

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search_video = query;
                presenter.getVideoSearch();
                getSupportActionBar().setTitle("Pencarian Video");
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // This only records the text, so no request is sent until a submit, refresh or
                // retry, and those then use whatever has been typed so far.
                search_video = newText;
                return false;
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }

    @Override
    public void onProgressSearch() {
        swipeRefresh.setRefreshing(true);
        rvVideo.setVisibility(View.GONE);
    }

    @Override
    public void onDismissSearch() {
        rvVideo.setVisibility(View.VISIBLE);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onResultSearch(List<DataVideo> data) {
        // A new adapter replaces the old one, so each answer replaces the earlier results instead
        // of being appended to them.
        TvAdapter adapter = new TvAdapter(this, data);
        rvVideo.setAdapter(adapter);
    }

    @Override
    public void onErrorSearch() {
        // The retry button shows only after a failure; onRetry hides it again once a new request
        // has started.
        btnRetry.setVisibility(View.VISIBLE);
        swipeRefresh.setRefreshing(false);
        rvVideo.setVisibility(View.GONE);
    }

    @Override
    public String getKeyword() {
        return search_video;
    }

    @Override
    public int getCategoryId() {
        return category_id;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        // The search view opens on its own only when the screen was launched with the search
        // extra, and only after its menu item has been attached.
        if (intent.hasExtra(getString(R.string.intent_tv_search))) {
            searchView.showSearch();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the bound view fields are null, so the pending request is cancelled first.
        presenter.detachView();
        unbinder.unbind();
    }

    @OnClick(R.id.btnRetry)
    void onRetry() {
        // If this request fails too, onErrorSearch shows the button again.
        presenter.getVideoSearch();
        btnRetry.setVisibility(View.GONE);
    }
}
