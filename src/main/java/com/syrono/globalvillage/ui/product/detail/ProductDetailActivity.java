/*
 * Shows one product, whose id is read from preferences, with its image slider, description,
 * seller, first comment and related products. From here the user can add the product to the cart,
 * chat, open the seller's profile or see the full discussion. onCreate binds the views, sets up
 * the lists and asks DetailPresenter for the detail, the comments and the related products. The
 * presenter calls back into the View methods here on the main thread, and those methods toggle
 * progress bars and fill the views. Values for other screens travel through App.prefsManager keys
 * instead of intent extras. onDestroy detaches the presenter before unbinding the views.
 */
package com.syrono.globalvillage.ui.product.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.product.DataProduct;
import com.syrono.globalvillage.data.model.product.ResponseProduct;
import com.syrono.globalvillage.data.model.product.detail.DataComment;
import com.syrono.globalvillage.data.model.product.detail.DataDetail;
import com.syrono.globalvillage.data.model.product.detail.ResponseProductComment;
import com.syrono.globalvillage.data.model.product.detail.ResponseProductDetail;
import com.syrono.globalvillage.ui.cart.CartActivity;
import com.syrono.globalvillage.ui.chatting.ChatActivity;
import com.syrono.globalvillage.ui.comment.CommentActivity;
import com.syrono.globalvillage.ui.product.SliderAdapter;
import com.syrono.globalvillage.ui.product.adapter.ProductHorizontalAdapter;
import com.syrono.globalvillage.ui.profileseller.ProfileUserActivity;
import com.syrono.globalvillage.utils.Commons;
import com.syrono.globalvillage.utils.ImageUtils;
import com.syrono.globalvillage.utils.WrapContentHeightViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ProductDetailActivity extends AppCompatActivity implements DetailContract.View {

    private final String TAG = "ProductDetailActivity";

    /**
     * Created in onCreate after the views are bound, because its callbacks write to bound fields.
     */
    private DetailPresenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.rvRelated)
    RecyclerView rvRelated;

    @BindView(R.id.vpSlider)
    ViewPager vpSlider;

    @BindView(R.id.tvUsername)
    TextView tvUsername;

    @BindView(R.id.tvLocation)
    TextView tvLocation;

    @BindView(R.id.tvCategory)
    TextView tvCategory;

    @BindView(R.id.tvWeight)
    TextView tvWeight;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvMinOrder)
    TextView tvMinOrder;

    @BindView(R.id.htmlDescription)
    HtmlTextView htmlDescription;

    @BindView(R.id.ivSellerPhoto)
    CircleImageView ivSellerPhoto;

    @BindView(R.id.tvSellerName)
    TextView tvSellerName;

    @BindView(R.id.tvSellerLocation)
    TextView tvSellerLocation;

    /* PROGRESS BAR */
    @BindView(R.id.rlProduct)
    RelativeLayout rlProduct;

    /**
     * pbProduct and rlProduct are always toggled as a pair: when one is visible, the other is
     * gone.
     */
    @BindView(R.id.pbProduct)
    ProgressBar pbProduct;

    /**
     * Hidden while related products load and again when the result is empty.
     */
    @BindView(R.id.relRelated)
    RelativeLayout relRelated;

    /**
     * Hidden when the signed-in user is the product's seller.
     */
    @BindView(R.id.linCheckout)
    LinearLayout linCheckout;

    @BindView(R.id.btnBeli)
    Button btnBeli;

    /* DISCUSSION AND REVIEW REGION */
    @BindView(R.id.llComment)
    LinearLayout llComment;

    @BindView(R.id.pbComment)
    ProgressBar pbComment;

    @BindView(R.id.rvComment)
    RecyclerView rvComment;

    /**
     * Shown with side padding when reviews exist; otherwise it is hidden and tvNoReview is shown
     * instead.
     */
    @BindView(R.id.vpReview)
    WrapContentHeightViewPager vpReview;

    @BindView(R.id.relSeller)
    RelativeLayout relSeller;

    @BindView(R.id.tvNoReview)
    TextView tvNoReview;

    @BindView(R.id.tvNoComment)
    TextView tvNoComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The empty title keeps the toolbar from showing the activity label.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Binding happens before initActivity, which uses rvComment and rvRelated.
        unbinder = ButterKnife.bind(this);

        initActivity();

        presenter = new DetailPresenter(this);
        // All three requests start at once and report through separate progress callbacks, so
        // their results can arrive in any order.
        presenter.getDetail(getProductId());
        presenter.getDiscuss(getProductId());
        presenter.getRelated(getProductId());
    }

    private void initActivity() {
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        // Related products scroll horizontally, while comments use the default vertical list.
        rvRelated.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(view -> Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show());
    }

    /**
     * currentPage tracks the slider's selected page and NUM_PAGES its size; both are static, so
     * they are shared by every instance of this activity.
     */
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    private void setImageSlider(List<String> list) {
        // The pager is looked up again by id; it is the same view that ButterKnife bound to
        // vpSlider.
        vpSlider = findViewById(R.id.vpSlider);
        vpSlider.setAdapter(new SliderAdapter(this, list));

        CirclePageIndicator indicator = findViewById(R.id.indicator);

        // setViewPager links the indicator to the pager, so the listener set on the indicator
        // below learns of page changes.
        indicator.setViewPager(vpSlider);

        final float density = getResources().getDisplayMetrics().density;

        // The dot radius is 5 dp converted to pixels; at a density of 3.0 that is 15 px.
        indicator.setRadius(5 * density);

        NUM_PAGES = list.size();

        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setReviewSlider(List<String> reviews) {
        if (reviews.size() > 0) {
            ReviewAdapter adapter = new ReviewAdapter(ProductDetailActivity.this, reviews);
            vpReview.setAdapter(adapter);
            // The padding is in raw pixels, not dp, so it takes up less of the screen on denser
            // displays.
            vpReview.setPadding(100, 0, 100, 0);

            tvNoReview.setVisibility(View.GONE);
        } else {
            tvNoReview.setVisibility(View.VISIBLE);
            vpReview.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish() runs before super, so the screen closes whatever the parent navigation does.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onLoadingDetail() {
        pbProduct.setVisibility(View.VISIBLE);
        rlProduct.setVisibility(View.GONE);
    }

    @Override
    public void onDismissDetail() {
        pbProduct.setVisibility(View.GONE);
        rlProduct.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingDiscuss() {
        pbComment.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismissDiscuss() {
        pbComment.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingRelated() { relRelated.setVisibility(View.GONE); }

    @Override
    public void onDismissRelated() { relRelated.setVisibility(View.VISIBLE); }

    @Override
    public void onResultRelated(ResponseProduct responseProduct) {
        List<DataProduct> data = responseProduct.getData();
        rvRelated.setAdapter(new ProductHorizontalAdapter(this, data));

        // The adapter is set even for an empty list, and the section is hidden afterwards.
        if (data.size() == 0) relRelated.setVisibility(View.GONE);
    }

    @Override
    public void onErrorDetail() {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResultDetail(ResponseProductDetail detail) {
        DataDetail data = detail.getData();

        String name = data.getName();
        // A priceIdr of 12000 and a unit named kg give "12000/kg", so worddingPrice reads "Rp
        // 12000/kg".
        String price = data.getPriceIdr() + "/" + data.getUnit().getName();
        String worddingPrice = "Rp " + price;
        // The same "regency, province" text is used for both the product location and the seller
        // location.
        String location = (data.getRegion().getRegency() + ", " + data.getRegion().getProvince());
        String sellerId = data.getUser().getId();

        Log.d(TAG, "sellerId: " + sellerId + " userId: " + App.prefsManager.getString("id"));
        // Stored in preferences; the profile and chat intents below carry no extras.
        App.prefsManager.putString("sess_seller_id", sellerId);

        // The seller cannot buy their own product
        if (sellerId.equals(App.prefsManager.getString("id"))) {
            linCheckout.setVisibility(View.GONE);
        }

        tvName.setText(name);
        tvPrice.setText(worddingPrice);
        tvUsername.setText(data.getUser().getName());
        tvLocation.setText(location);
        tvCategory.setText(data.getCategory().getName());
        // Weight uses the same unit name as the price, for example "2 kg".
        tvWeight.setText(data.getWeight() + " " +data.getUnit().getName());
        // HtmlHttpImageGetter lets img tags in the description load their pictures into the same
        // view.
        htmlDescription.setHtml(data.getDescription(), new HtmlHttpImageGetter(htmlDescription));

        // The slider is set up anew on each detail result.
        setImageSlider(data.getFrontImages());

        ImageUtils.getPicassoResize(ivSellerPhoto, data.getUser().getPhoto());
        tvSellerName.setText(data.getUser().getName());
        tvSellerLocation.setText(location);
    }

    @Override
    public void isReqDiscuss(ResponseProductComment comments) {
        List<DataComment> comment = comments.getData();
        // The whole list is passed, but the adapter's fixed count of one means only entry 0 is
        // drawn.
        rvComment.setAdapter(new CommentAdapter(this, comment));

        llComment.setVisibility(View.VISIBLE);
        pbComment.setVisibility(View.GONE);

        // With comments the empty notice is hidden; with none the list itself is hidden instead.
        if (comment.size() > 0) tvNoComment.setVisibility(View.GONE);
        else rvComment.setVisibility(View.GONE);
    }

    @Override
    public void isReqAddProduct(ResponseBody responseBody) {
        try {
            // string() reads the body once, and the answer is expected as JSON with a boolean
            // success field and a message.
            JSONObject jsonResponse = new JSONObject(responseBody.string());
            boolean isSuccess = jsonResponse.getBoolean("success");

            // Only a successful answer produces a toast; a false success shows the user nothing.
            if (isSuccess) {
                String message = jsonResponse.getString("message");
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Parse and read failures are only printed, so the user sees nothing.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getToken() { return App.prefsManager.getString("api_token"); }

    @Override
    public String getProductId() { return App.prefsManager.getString("sess_product_id"); }

    @Override
    public String getComment() { return ""; }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the bound view fields are null, so the pending requests are cancelled first.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_product_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id) {
            case R.id.action_share:
                return true;
            case R.id.action_cart:
                // Commons.isLoggedIn decides whether the cart opens; when it returns false the
                // click is still consumed by returning true.
                if (Commons.isLoggedIn(this)) {
                    Intent intent = new Intent(this, CartActivity.class);
                    startActivity(intent);
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnBeli)
    void onCheckout() {
        if (Commons.isLoggedIn(this)) {
            String token = App.prefsManager.getString("api_token");
            // Always adds a quantity of 1, with the token read straight from preferences under the
            // same key getToken uses.
            presenter.requestAddProductToCart(token, getProductId(), 1);
        }
    }

    @OnClick(R.id.relSeller)
    void onUsername() {
        // Opens the seller profile with no extras; once the detail has loaded, the seller id is in
        // preferences under sess_seller_id.
        startActivity(new Intent(this, ProfileUserActivity.class));
    }

    @OnClick(R.id.btnChat)
    void onChat() {
        if (Commons.isLoggedIn(this)) {
            startActivity(new Intent(this, ChatActivity.class));
        }
    }

    @OnClick(R.id.tvSeeDiscuss)
    void onSeeDiscuss() {
        // The type and id are stored in preferences before the screen starts, since the intent
        // itself carries no extras.
        App.prefsManager.putString("sess_comment_type", "product");
        App.prefsManager.putString("sess_comment_add_id", getProductId());

        startActivity(new Intent(this, CommentActivity.class));
    }

}
