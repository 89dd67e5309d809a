/*
 * Builds the shop home screen: a banner slider that advances on its own, a horizontal category
 * strip, and one titled product row per category. onCreate binds the views, then asks the
 * presenter for categories and banners, and the presenter calls back on the main thread. The
 * category result starts one product request per category. Each non-empty product result appends a
 * title, a horizontal list and a see-all link to parentLayout, in the order the responses arrive.
 * onDestroy cancels pending requests and the slider timer.
 */
package com.syrono.globalvillage.ui.product;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.banner.DataBanner;
import com.syrono.globalvillage.data.model.banner.ResponseBanner;
import com.syrono.globalvillage.data.model.category.DataCategory;
import com.syrono.globalvillage.data.model.category.ResponseCategory;
import com.syrono.globalvillage.data.model.product.DataProduct;
import com.syrono.globalvillage.data.model.product.ResponseProduct;
import com.syrono.globalvillage.ui.cart.CartActivity;
import com.syrono.globalvillage.ui.product.adapter.ProductHorizontalAdapter;
import com.syrono.globalvillage.ui.product.banner.BannerSliderAdapter;
import com.syrono.globalvillage.ui.product.search.ProductSearchActivity;
import com.syrono.globalvillage.utils.Commons;
import com.syrono.globalvillage.utils.WrapContentHeightViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductActivity extends AppCompatActivity implements ProductContract.View {
    private static final String TAG = ProductActivity.class.getSimpleName();

    @BindView(R.id.vpSlider) WrapContentHeightViewPager vpSlider;
    @BindView(R.id.indicator) CirclePageIndicator indicator;
    @BindView(R.id.rvCategory) RecyclerView rvCategory;
    @BindView(R.id.parentLayout) LinearLayout parentLayout;

    /**
     * Both are static, so the slide position and page count are shared by every ProductActivity
     * instance and outlive a recreated screen; setImageSlider sets NUM_PAGES and the page listener
     * sets currentPage.
     */
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;

    /**
     * Holds the adapter of the latest product response until createLayout hands it to the new
     * row's list.
     */
    private ProductHorizontalAdapter adapter;
    private ProductPresenter presenter;
    /**
     * Stays null until the banners arrive, which is why onDestroy checks it.
     */
    private Timer swipeTimer;

    @OnClick(R.id.etSearch) void onSearch(){
        Intent intent = new Intent(ProductActivity.this, ProductSearchActivity.class);
        intent.putExtra(getString(R.string.intent_product_search), "yes");
        startActivity(intent);
    }

    @OnClick(R.id.ivCart) void onCart(){
        // When the user is not logged in, the tap does nothing here.
        if(Commons.isLoggedIn(this)) {
            startActivity(new Intent(ProductActivity.this, CartActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        getSupportActionBar().setTitle("Toko");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must follow setContentView and come before the presenter starts, since the
        // presenter's callbacks fill rvCategory, vpSlider and parentLayout.
        ButterKnife.bind(this);
        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        presenter = new ProductPresenter(this);
        // The two requests run in parallel, and their results may arrive in either order.
        presenter.getCategory("product");
        presenter.getBanner();
    }

    private void setImageSlider(final List<DataBanner> banner){
        vpSlider.setAdapter(new BannerSliderAdapter(this, banner));
        indicator.setViewPager(vpSlider);
        float density = getResources().getDisplayMetrics().density;
        // The radius is 5 dp turned into pixels, so on a screen of density 2.0 the dots have a 10
        // px radius.
        indicator.setRadius(5 * density);
        // With an empty banner list NUM_PAGES is 0, and each tick just sets currentPage back to 0.
        NUM_PAGES = banner.size();
        final Handler handler = new Handler();
        // Advances from the page shown, which onPageSelected keeps in currentPage. Wraps at
        // NUM_PAGES, so 3 banners cycle 0, 1, 2, 0.
        final Runnable Update = () -> {
            if (++currentPage >= NUM_PAGES) {
                currentPage = 0;
            }
            vpSlider.setCurrentItem(currentPage, true);
        };
        // The Timer runs on its own thread, so each tick is posted to the Handler to move the
        // ViewPager on the main thread. The first advance comes after 5 s, then every 5 s, until
        // onDestroy cancels it.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 5000, 5000);
        //--Set on Page Change Listener
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
            @Override
            public void onPageSelected(int pos) {
                // Tracks manual swipes, so the timer's next step continues from the page now
                // shown.
                currentPage = pos;
            }
        });
    }

    /**
     * Appends one category section of three views to parentLayout: a bold 18 sp title with 16 dp
     * padding, a horizontal product list using the current adapter field, and an end-aligned
     * see-all link with 10 dp padding.
     */
    private void createLayout(final int categoryId, final String categoryName) {
        int tvPaddingTitle = Commons.convertDpToPixel(this, 16);
        int tvPaddingSeeAll = Commons.convertDpToPixel(this, 10);
        TextView tvProduct = new TextView(this);
        RecyclerView rvProduct = new RecyclerView(this);
        TextView tvSeeAll = new TextView(this);
        tvProduct.setPadding(tvPaddingTitle, tvPaddingTitle, tvPaddingTitle, tvPaddingTitle);
        tvProduct.setTextColor(getResources().getColor(R.color.font));
        tvProduct.setTypeface(Typeface.DEFAULT_BOLD);
        tvProduct.setTextSize(18f);
        tvSeeAll.setPadding(tvPaddingSeeAll, tvPaddingSeeAll, tvPaddingSeeAll, tvPaddingSeeAll);
        tvSeeAll.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvSeeAll.setGravity(Gravity.END);
        tvProduct.setText(categoryName);
        tvSeeAll.setText(getString(R.string.see_all));
        rvProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // This reads the field, so onResultProduct must assign adapter before calling this method.
        rvProduct.setAdapter(adapter);
        // Stores the category under the same preference keys CategoryAdapter uses, then opens the
        // search screen with the category extra.
        tvSeeAll.setOnClickListener(v -> {
            App.prefsManager.putInt("sess_product_category_id", categoryId);
            App.prefsManager.putString("sess_product_category_name", categoryName);
            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra(getString(R.string.intent_product_category), "yes");
            startActivity(intent);
        });
        parentLayout.addView(tvProduct);
        parentLayout.addView(rvProduct);
        parentLayout.addView(tvSeeAll);
    }

    @Override
    public void onProgressCategory() {

    }

    @Override
    public void onDismissCategory() {

    }

    @Override
    public void onResultCategory(ResponseCategory category) {
        final List<DataCategory> data = category.getData();
        // A local adapter, separate from the adapter field used for the product rows.
        CategoryAdapter adapter = new CategoryAdapter(this, data);
        rvCategory.setAdapter(adapter);
        //--Get data by category
        for(DataCategory dt : data) {
            presenter.getProduct(dt.getId());
        }
    }

    @Override
    public void onProgressBanner() {

    }

    @Override
    public void onDismissBanner() {

    }

    @Override
    public void onResultBanner(ResponseBanner banner) {
        final List<DataBanner> data = banner.getData();
        setImageSlider(data);
    }

    @Override
    public void onProgressProduct() {

    }

    @Override
    public void onDismissProduct() {

    }

    @Override
    public void onResultProduct(ResponseProduct product) {
        List<DataProduct> data = product.getData();
        // A category without products has no row to show
        if (data == null || data.isEmpty()) {
            return;
        }
        // Only the first product's category is read; it supplies the row title and the see-all
        // target for the whole list.
        final int categoryId = data.get(0).getCategory().getId();
        final String categoryName = data.get(0).getCategory().getName();
        adapter = new ProductHorizontalAdapter(this, data);
        createLayout(categoryId, categoryName);
    }

    @Override
    public void onErrorProducts() {

    }

    @Override
    public void showMessage(String message) {
        // Shows request failures from the presenter, using the exception message as the text.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Cancelling stops the timer, which would otherwise keep posting slide changes after the
        // screen is gone.
        if (swipeTimer != null) swipeTimer.cancel();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish closes this screen before the default up handling runs.
        finish();
        return super.onSupportNavigateUp();
    }
}
