/*
 * Shows a list of harvest entries found either by a typed keyword or by a category chosen on
 * another screen, and drives a presenter that fetches them. Typed text is kept in a field that the
 * presenter reads through getKeyword when a request starts. The category id is read once from
 * preferences in onCreate and served through getCategoryId. The presenter reports back through
 * onProgressSearch, then onResultSearch and onDismisSearch on success, or onErrorSearch on
 * failure, and these toggle the spinner, the list and the retry button. Retry and pull-to-refresh
 * share one choice between a category request and a keyword request.
 */
package com.syrono.globalvillage.ui.panen.search;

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
import com.syrono.globalvillage.data.model.panen.DataHarvest;
import com.syrono.globalvillage.ui.panen.PanenAdapter;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.List;

public class PanenSearchActivity extends AppCompatActivity implements PanenSearchContract.View {
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.rvPanen)
    RecyclerView rvPanen;
    @BindView(R.id.srArticle)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.btnRetry)
    Button btnRetry;

    private Intent intent;
    private PanenSearchPresenter presenter;
    /**
     * Starts empty, so a refresh before any typing asks for the unfiltered list, or for the
     * category on a category screen.
     */
    private String search_panen = "";
    /**
     * Read from preferences only on category screens. Elsewhere it stays 0, and getPanenByCategory
     * is never called there.
     */
    private int category_id;
    private Unbinder unbinder;


    /**
     * The button is hidden only after the request starts; onErrorSearch shows it again if this
     * attempt fails too. With no keyword typed, a category screen loads its category again.
     */
    @OnClick(R.id.btnRetry)
    void onRetry(){
        // On a category screen with "rice" typed, the keyword search is sent instead, and it is
        // not limited to the category. With an empty keyword and no category extra, the presenter
        // asks for the unfiltered list.
        if (search_panen.isEmpty() && intent.hasExtra(getString(R.string.intent_harvest_category))){
            presenter.getPanenByCategory();
        }else{
            presenter.getPanenSearch();
        }
        btnRetry.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panen_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        intent = getIntent();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must come before initActivity, because initActivity uses the bound views.
        unbinder = ButterKnife.bind(this);
        initActivity();

        // The presenter is built after initActivity. The listeners set there only fire on later
        // user input, so by then the presenter exists.
        presenter = new PanenSearchPresenter(this);
        if (intent.hasExtra(getString(R.string.intent_harvest_category))){
            // The title and id come from preferences stored under session keys, not from the
            // intent. The extra only marks this as a category screen.
            getSupportActionBar().setTitle(App.prefsManager.getString("sess_harvest_category_name"));
            category_id = App.prefsManager.getInt("sess_harvest_category_id");
            presenter.getPanenByCategory();
        }else{
            // A search screen shows nothing until a query is submitted or a refresh is pulled.
            getSupportActionBar().setTitle("Pencarian Panen");
        }
    }

    private void initActivity() {
        rvPanen.setLayoutManager(new LinearLayoutManager(this));
        // Stays hidden until onDismisSearch reports a finished load.
        rvPanen.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        // Pull-to-refresh runs the same request as retry, so a category screen keeps its category.
        swipeRefresh.setOnRefreshListener(this::onRetry);

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is stored first, because the presenter reads it back through
                // getKeyword.
                search_panen = query;
                presenter.getPanenSearch();

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Every edit is stored too, so a retry or refresh uses the text as typed even if
                // it was never submitted.
                search_panen = newText;

                return false;
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(view -> Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show());
    }

    /**
     * Hides the list while a request runs, so old rows are not shown alongside the spinner.
     */
    @Override
    public void onProgressSearch() {
        swipeRefresh.setRefreshing(true);
        rvPanen.setVisibility(View.GONE);
    }

    @Override
    public void onDismisSearch() {
        swipeRefresh.setRefreshing(false);
        rvPanen.setVisibility(View.VISIBLE);
    }

    /**
     * A new adapter is set for each result, replacing the previous rows. The presenter calls this
     * before onDismisSearch, so the list is already filled when it becomes visible.
     */
    @Override
    public void onResultSearch(List<DataHarvest> data) {
        rvPanen.setAdapter(new PanenAdapter(this, data));
    }

    @Override
    public void onErrorSearch() {
        btnRetry.setVisibility(View.VISIBLE);
        swipeRefresh.setRefreshing(false);
        rvPanen.setVisibility(View.GONE);
    }


    @Override
    public String getKeyword() {
        return search_panen;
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
        // A caller can ask through the search extra for the search field to open at once. This
        // needs the menu item attached to the search view first.
        if (intent.hasExtra(getString(R.string.intent_harvest_search))){
            searchView.showSearch();
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The search view was tied to this item in onCreateOptionsMenu. Returning true keeps the
        // event from going further.
        if (id == R.id.action_search) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen rather than navigating to a parent screen.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling first makes the presenter's failure callback see a cancelled call and leave
        // the views alone. Unbinding then clears the bound fields.
        presenter.detachView();
        unbinder.unbind();
    }
}
