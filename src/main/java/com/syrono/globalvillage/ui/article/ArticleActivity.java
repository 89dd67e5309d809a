/*
 * Shows an article screen with an auto-advancing slider of articles at the top and, below it, one
 * titled horizontal row for each category that has articles. onCreate binds the views, builds an
 * ArticlePresenter and asks it for the slider and for the "article" categories, and the presenter
 * answers on the main thread through the ArticleContract.View callbacks. Each category reply
 * starts one article request per category. Each non-empty article reply appends a title, a
 * horizontal list and a "see all" link to parentLayout, so rows appear in the order the replies
 * arrive. onDestroy clears the pending requests and stops the slider timer.
 */
package com.syrono.globalvillage.ui.article;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.article.DataArticle;
import com.syrono.globalvillage.data.model.article.ResponseArticle;
import com.syrono.globalvillage.data.model.category.DataCategory;
import com.syrono.globalvillage.data.model.category.ResponseCategory;
import com.syrono.globalvillage.ui.article.adapter.ArticleHorizontalAdapter;
import com.syrono.globalvillage.ui.article.adapter.ArticleSliderAdapter;
import com.syrono.globalvillage.ui.article.search.ArticleSearchActivity;
import com.syrono.globalvillage.ui.category.CategoryActivity;
import com.syrono.globalvillage.utils.Commons;
import com.ndroid.CoolEditText;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ArticleActivity extends AppCompatActivity implements ArticleContract.View {
    private static final String TAG = ArticleActivity.class.getSimpleName();

    /**
     * Assigned by ArticleActivity_ViewBinding when ButterKnife.bind runs; the two click handlers
     * at the end of the class are wired there too.
     */
    ImageView ivCategory;
    CoolEditText etSearch;
    ViewPager vpSlider;
    CirclePageIndicator indicator;
    LinearLayout parentLayout;

    ArticlePresenter presenter;
    /**
     * Holds the adapter for the latest article reply; createLayout reads it, so it must be set
     * right before each createLayout call.
     */
    ArticleHorizontalAdapter adapter;
    private Timer swipeTimer;

    /**
     * Static, so a later ArticleActivity instance starts with the page and count left by the
     * previous one until a new slider reply overwrites them.
     */
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        getSupportActionBar().setTitle("Artikel");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must follow setContentView, because binding looks up views in the layout it inflated.
        ButterKnife.bind(this);
        presenter = new ArticlePresenter(this);
        // Both requests are started without waiting, so the slider and the category rows may fill
        // in either order.
        presenter.getSlider();
        presenter.getCategory("article");
    }

    /**
     * Builds one category row from the current adapter field and appends it to parentLayout, so
     * each call adds three more children. Padding is given as 16 dp and 10 dp and converted to
     * pixels for this screen.
     */
    private void createLayout(int categoryId, String categoryName) {
        int tvPaddingTitle = Commons.convertDpToPixel(this,16);
        int tvPaddingSeeAll = Commons.convertDpToPixel(this,10);

        TextView tvArticle = new TextView(this);
        RecyclerView rvArticle = new RecyclerView(this);
        TextView tvSeeAll = new TextView(this);

        tvArticle.setPadding(tvPaddingTitle, tvPaddingTitle, tvPaddingTitle, tvPaddingTitle);
        tvArticle.setTextColor(getResources().getColor(R.color.font));
        tvArticle.setTypeface(Typeface.DEFAULT_BOLD);
        tvArticle.setTextSize(18);
        tvSeeAll.setPadding(tvPaddingSeeAll, tvPaddingSeeAll, tvPaddingSeeAll, tvPaddingSeeAll);
        tvSeeAll.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvSeeAll.setGravity(Gravity.END);

        tvArticle.setText(categoryName);
        tvSeeAll.setText(getString(R.string.see_all));

        rvArticle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Takes the adapter that onResultArticle assigned just before this call, so each row keeps
        // its own category's articles.
        rvArticle.setAdapter(adapter);

        // Saves the category id and name in preferences before opening search, and marks the
        // intent with the category extra set to "yes".
        tvSeeAll.setOnClickListener(v -> {
            App.prefsManager.putInt("sess_article_category_id", categoryId);
            App.prefsManager.putString("sess_article_category_name", categoryName);
            Intent intent = new Intent(this, ArticleSearchActivity.class);
            intent.putExtra(getString(R.string.intent_article_category), "yes");
            startActivity(intent);
        });

        // Add layout to parent
        parentLayout.addView(tvArticle);
        // The order of these calls sets the on-screen order: title, then list, then link.
        parentLayout.addView(rvArticle);
        parentLayout.addView(tvSeeAll);
    }

    /**
     * Runs once per slider reply. It binds the pages and starts auto-advancing every 5000 ms, with
     * the first step after 5000 ms, until the screen is destroyed.
     */
    private void createSlider(List<DataArticle> data) {
        vpSlider.setAdapter(new ArticleSliderAdapter(this, data));
        indicator.setViewPager(vpSlider);

        final float density = getResources().getDisplayMetrics().density;
        // The radius is 5 dp expressed in pixels; with a density of 2.0 it is 10 px.
        indicator.setRadius(5 * density);

        // Used as the wrap point in Update; with 5 articles the pages run from 0 to 4.
        NUM_PAGES = data.size();

        // Created on the main thread because onResultSlider arrives there, so the posted Update
        // changes the pager on the UI thread rather than on the timer's own thread.
        final Handler handler = new Handler();
        // Advances from the page shown, which onPageSelected keeps in currentPage, and wraps back
        // to page 0 after the last page. With 3 pages the timer shows 1, 2, 0, …
        final Runnable Update = () -> {
            if (++currentPage >= NUM_PAGES) {
                currentPage = 0;
            }
            vpSlider.setCurrentItem(currentPage, true);
        };
        swipeTimer = new Timer();
        // Timer tasks run on a background thread, so the task only posts Update to the handler.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 5000, 5000);

        // Keeps currentPage in line with manual swipes, so the next timed step continues from the
        // page the user chose.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Left empty; the presenter calls it before the slider request starts.
     */
    @Override
    public void onProgressSlider() {

    }

    /**
     * Left empty; the presenter calls it after the slider result or error.
     */
    @Override
    public void onDismissSlider() {

    }

    @Override
    public void onResultSlider(ResponseArticle article) {

        // A reply with no articles gives a slider with no pages, and Update then keeps resetting
        // to page 0.
        List<DataArticle> data = article.getData();
        createSlider(data);

    }

    @Override
    public void onProgressCategory() {

    }

    @Override
    public void onDismissCategory() {

    }

    /**
     * Does not build any views itself; with 3 categories it sends 3 article requests, and each
     * non-empty reply adds its own row.
     */
    @Override
    public void onResultCategory(ResponseCategory category) {

        List<DataCategory> data = category.getData();
        for (DataCategory dt : data) {
            presenter.getArticle(dt.getId());
        }

    }

    @Override
    public void onProgressArticle() {

    }

    @Override
    public void onDismissArticle() {

    }

    /**
     * Takes the category id and name from the first article, so the row is titled by that
     * article's category. An empty list adds no row.
     */
    @Override
    public void onResultArticle(ResponseArticle article) {

        List<DataArticle> data = article.getData();
        if (data.size() > 0) {
            int categoryId      = data.get(0).getCategory().getId();
            String categoryName = data.get(0).getCategory().getName();

            adapter = new ArticleHorizontalAdapter(this, data);
            createLayout(categoryId, categoryName);
        }

    }

    /**
     * Left empty; the presenter has already passed the error text to showMessage.
     */
    @Override
    public void onErrorArticle() {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen on the up arrow instead of moving to a parent activity.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pending requests so no reply calls back into this destroyed screen.
        presenter.detachView();
        // Without a slider reply no timer was started.
        if (swipeTimer != null) swipeTimer.cancel();
    }

    /**
     * Called by the view binding when ivCategory is clicked; opens the category screen with the
     * article category extra set to "yes".
     */
    void onCategory() {
        Intent intent = new Intent(this, CategoryActivity.class);
        intent.putExtra(getString(R.string.intent_article_category), "yes");
        startActivity(intent);
    }

    /**
     * Called by the view binding when etSearch is clicked, so the field acts as a button that
     * opens the search screen.
     */
    void onSearch() {
        Intent intent = new Intent(this, ArticleSearchActivity.class);
        intent.putExtra(getString(R.string.intent_article_search), "yes");
        startActivity(intent);
    }
}
