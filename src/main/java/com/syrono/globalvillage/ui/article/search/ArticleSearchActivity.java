/*
 * Screen that shows articles in a two-column grid, filled by ArticleSearchPresenter with a
 * category, a typed search or the full list. onCreate binds the views, installs the listeners in
 * initActivity and then creates the presenter. When launched with the category extra, it reads the
 * category name and id from App.prefsManager and requests that category at once. After that the
 * presenter drives the screen through the View callbacks: loading hides the list and spins the
 * refresh indicator, a result swaps in a new adapter, and dismiss shows the list again. An error
 * also reveals the retry button.
 */
package com.syrono.globalvillage.ui.article.search;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.article.DataArticle;
import com.syrono.globalvillage.data.model.article.ResponseArticle;
import com.syrono.globalvillage.ui.article.adapter.ArticleVerticalAdapter;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.List;

public class ArticleSearchActivity extends AppCompatActivity implements ArticleSearchContract.View {

  @BindView(R.id.search_view) MaterialSearchView searchView;
  @BindView(R.id.rvArticle) RecyclerView rvArticle;
  @BindView(R.id.srArticle) SwipeRefreshLayout srArticle;
  @BindView(R.id.btnRetry) Button btnRetry;
  private ArticleSearchPresenter presenter;
  /**
   * Latest query text, overwritten on every keystroke and on submit, and returned by getKeyword().
   * It starts empty, so a submit before any typing searches with "".
   */
  private String searchArticle = "";
  /**
   * Assigned only on the category path in onCreate; otherwise it stays 0.
   */
  private int categoryId;
  /**
   * Launching intent, kept so onCreateOptionsMenu can check for the search extra after onCreate
   * has finished.
   */
  private Intent intent;

  @OnClick(R.id.btnRetry)
  void onRetry() {
    // Retry always reloads the unfiltered list, whichever request failed. The button is hidden at
    // once so it disappears while that load runs.
    presenter.getArticleAll();
    btnRetry.setVisibility(View.GONE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_article_search);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    intent = getIntent();
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Binding must follow setContentView, because the views are looked up in the inflated layout.
    // It must also precede initActivity, which uses the bound fields.
    ButterKnife.bind(this);
    // initActivity runs before presenter is assigned. This works because its listeners read
    // presenter only when they fire, after onCreate returns.
    initActivity();
    presenter = new ArticleSearchPresenter(this);
    // Only the presence of the extra is checked; the category itself comes from the preferences.
    if (intent.hasExtra(getString(R.string.intent_article_category))) {
      getSupportActionBar().setTitle(App.prefsManager.getString("sess_article_category_name"));
      // Stored in this field, which getCategoryId() returns.
      categoryId = App.prefsManager.getInt("sess_article_category_id");
      presenter.getArticleByCategory(getCategoryId());
    } else {
      getSupportActionBar().setTitle("Pencarian Artikel");
    }
  }

  private void initActivity() {
    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
    rvArticle.setLayoutManager(mLayoutManager);
    // The list and the retry button both start hidden until the presenter's first callback decides
    // which one to show.
    rvArticle.setVisibility(View.GONE);
    btnRetry.setVisibility(View.GONE);

    srArticle.setOnRefreshListener(() -> {
      presenter.getArticleAll();
    });

    searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        searchArticle = query;
        // A submit stores the final query and starts a search with it. Returning true marks the
        // submit as handled by this listener.
        presenter.getArticleSearch(getKeyword());
        return true;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Typing only records the text; no request is made until submit.
        searchArticle = newText;
        return false;
      }
    });

    FloatingActionButton fab = findViewById(R.id.fab);
    fab.setOnClickListener(view -> {
      Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
          .setAction("Action", null).show();
    });
  }

  @Override
  public void onLoadingArticle() {
    // The refresh indicator is shown for every load, not only for swipe-triggered ones, and the
    // old list is hidden meanwhile.
    srArticle.setRefreshing(true);
    rvArticle.setVisibility(View.GONE);
  }

  @Override
  public void onDismissArticle() {
    srArticle.setRefreshing(false);
    rvArticle.setVisibility(View.VISIBLE);
  }

  @Override
  public void onResultArticle(ResponseArticle response) {
    List<DataArticle> items = response.getData();
    // A new adapter is built per result, so each response fully replaces the previous list rather
    // than being appended.
    rvArticle.setAdapter(new ArticleVerticalAdapter(this, items));
  }

  @Override
  public void onErrorArticle() {
    // Leaves the list hidden with only the retry button visible; onRetry hides the button again.
    btnRetry.setVisibility(View.VISIBLE);
    srArticle.setRefreshing(false);
    rvArticle.setVisibility(View.GONE);
  }

  @Override
  public void showMessage(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public String getKeyword() {
    return searchArticle;
  }

  @Override
  public int getCategoryId() {
    return categoryId;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_search, menu);
    MenuItem item = menu.findItem(R.id.action_search);
    // Links the toolbar action to the search view. This is why the search extra can open the box
    // only here, once the menu item exists.
    searchView.setMenuItem(item);
    if (intent.hasExtra(getString(R.string.intent_article_search))) {
      searchView.showSearch();
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_search) {
      // The search item's click is consumed here with no further work; other items fall through to
      // the superclass.
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Finishes the screen before the superclass handles up-navigation, so going up simply returns
    // to whatever started it.
    finish();
    return super.onSupportNavigateUp();
  }
}
