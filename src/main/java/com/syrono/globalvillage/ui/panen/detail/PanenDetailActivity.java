/*
 * Shows one harvest in full: details with an image slider, its comments with a send box for
 * logged-in users, and a horizontal row of related harvests. The harvest id comes from the
 * sess_harvest_id preference that PanenAdapter writes before opening this screen. onCreate binds
 * views and prepares lists and listeners, then fires three PanenDetailPresenter requests whose
 * answers come back through the View callbacks here. onDestroy detaches the presenter, then
 * releases the bindings.
 */
package com.syrono.globalvillage.ui.panen.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.syrono.globalvillage.data.model.panen.DataHarvest;
import com.syrono.globalvillage.data.model.panen.ResponseHarvest;
import com.syrono.globalvillage.data.model.panen.detail.DataComment;
import com.syrono.globalvillage.data.model.panen.detail.DataDetail;
import com.syrono.globalvillage.data.model.panen.detail.ResponseHarvestComment;
import com.syrono.globalvillage.data.model.panen.detail.ResponseHarvestDetail;
import com.syrono.globalvillage.ui.comment.CommentActivity;
import com.syrono.globalvillage.ui.panen.PanenAdapter;
import com.syrono.globalvillage.ui.panen.PanenSliderAdapter;
import com.syrono.globalvillage.utils.ImageUtils;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PanenDetailActivity extends AppCompatActivity implements PanenDetailContract.View {
    @BindView(R.id.rlPanen) RelativeLayout rlPanen;
    @BindView(R.id.pbPanen) ProgressBar pbPanen;
    @BindView(R.id.vpSlider) ViewPager vpSlider;
    @BindView(R.id.indicator) CirclePageIndicator indicator;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvDate) TextView tvDate;
    @BindView(R.id.tvEstimatedIncome) TextView tvEstimatedIncome;
    @BindView(R.id.tvEstimatedDate) TextView tvEstimatedDate;
    @BindView(R.id.tvPlant) TextView tvPlant;
    @BindView(R.id.tvLocation) TextView tvLocation;
    @BindView(R.id.tvWidth) TextView tvWidth;
    @BindView(R.id.htmlDescription) HtmlTextView htmlDescription;
    @BindView(R.id.ivSellerPhoto) CircleImageView ivSellerPhoto;
    @BindView(R.id.tvSellerName) TextView tvSellerName;
    @BindView(R.id.tvSellerLocation) TextView tvSellerLocation;
    @BindView(R.id.relSeller) RelativeLayout relSeller;

    @BindView(R.id.rlComment) RelativeLayout rlComment;
    @BindView(R.id.pbComment) ProgressBar pbComment;
    @BindView(R.id.llComment) LinearLayout llComment;
    @BindView(R.id.etComment) EditText etComment;
    @BindView(R.id.tvNoComment) TextView tvNoComment;
    @BindView(R.id.ivPhotoProfile) CircleImageView ivPhotoProfile;
    @BindView(R.id.rvComment) RecyclerView rvComment;

    @BindView(R.id.rvRelated) RecyclerView rvRelated;
    @BindView(R.id.linRelated) LinearLayout linRelated;

    private PanenDetailPresenter presenter;
    private final String TAG = "PanenDetailActivity";

    /**
     * Both fields are static, so every instance of this activity shares them and they outlive it;
     * setImageSlider and its page listener write them.
     */
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panen_detail);

        // ADJUST_RESIZE shrinks the window for the soft keyboard instead of panning it, so the
        // comment box stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // An empty title leaves the toolbar text blank; the up arrow ends the screen through
        // onSupportNavigateUp.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Views must be bound before initActivity, which configures them.
        unbinder = ButterKnife.bind(this);
        initActivity();

        // The presenter is created after initActivity, but the send listener set there only uses
        // presenter on a user action, and by then it is assigned.
        presenter = new PanenDetailPresenter(this);
        presenter.getHarvest(getHarvestId());
        presenter.getComment(getHarvestId());
        presenter.getRelated(getHarvestId());
    }

    private void initActivity() {
        rvComment.setLayoutManager(new LinearLayoutManager(this));

        // Logged-in users get their profile photo and a send action. Everyone else has the whole
        // comment area hidden, so the rlComment click in onSeeComment cannot happen for them.
        if (App.prefsManager.getBoolean("IsLoggedIn")) {
            ImageUtils.getPicassoResize(ivPhotoProfile, App.prefsManager.getString("photo"));

            etComment.setOnEditorActionListener((v, actionId, event) -> {
                // Send is consumed even when the box is empty, and then nothing is posted; any
                // other action returns false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!etComment.getText().toString().isEmpty()) {
                        presenter.postComment(getToken(), getHarvestId(), etComment.getText().toString());
                    }
                    return true;
                }
                return false;
            });
        } else {
            rlComment.setVisibility(View.GONE);
        }

        rvRelated.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(view -> Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show());
    }

    /**
     * Fills the slider with the given image URLs and links the dot indicator to it, after the
     * adapter is set, so the indicator sees the pages.
     */
    private void setImageSlider(List<String> images) {
        vpSlider.setAdapter(new PanenSliderAdapter(this, images));
        indicator.setViewPager(vpSlider);

        final float density = getResources().getDisplayMetrics().density;
        // The radius is in pixels, so 5 is scaled by density: at density 2.0 the dots get a 10 px
        // radius.
        indicator.setRadius(5 * density);

        NUM_PAGES = images.size();
        // The listener is set on the indicator, which forwards the pager's page events; only
        // selections are recorded, into currentPage.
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

    @Override
    public void onLoadingPanen() {
        // The progress bar and the detail content swap visibility; onDismissPanen swaps them back.
        pbPanen.setVisibility(View.VISIBLE);
        rlPanen.setVisibility(View.GONE);
    }

    @Override
    public void onDismissPanen() {
        pbPanen.setVisibility(View.GONE);
        rlPanen.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the detail views from the response data. Region and land are optional, and when either
     * is null its views keep whatever the layout gave them.
     */
    @Override
    public void onResultPanen(ResponseHarvestDetail detailModel) {
        DataDetail detail = detailModel.getData();
        // For example, income 150 with unit name "kg" reads "150 kg".
        String estimatedIncome = detail.getEstimatedIncome() + " " + detail.getUnit().getName();

        tvTitle.setText(detail.getTitle());
        tvDate.setText(detail.getPublishDate());
        tvEstimatedIncome.setText(estimatedIncome);
        tvEstimatedDate.setText(detail.getEstimatedDate());
        tvPlant.setText(detail.getCategory());
        // HtmlHttpImageGetter lets images inside the HTML description load over HTTP into the text
        // view.
        htmlDescription.setHtml(detail.getDescription(), new HtmlHttpImageGetter(htmlDescription));

        ImageUtils.getPicassoResize(ivSellerPhoto, detail.getUser().getPhoto());
        tvSellerName.setText(detail.getUser().getName());

        if (detail.getRegion() != null) {
            // The same "regency, province" text, e.g. "Sleman, Yogyakarta", fills both the harvest
            // location and the seller location.
            String location = detail.getRegion().getRegency()+", "+detail.getRegion().getProvince();
            tvLocation.setText(location);
            tvSellerLocation.setText(location);
        }

        if (detail.getLand() != null) {
            // Area and unit are joined by a space, e.g. 2 and "ha" give "2 ha".
            String widthLand = detail.getLand().getLarge() + " " + detail.getLand().getUnitArea();
            tvWidth.setText(widthLand);
        }

        List<String> frontImages = detail.getFrontImages();
        setImageSlider(frontImages);

    }

    @Override
    public void onLoadingComment() {
        // Only the spinner is shown here; the comment list container is revealed by
        // onDismissComment or onErrorPanen.
        pbComment.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismissComment() {
        // Each dismissal also empties the input box, so any draft is cleared along with the
        // spinner.
        etComment.setText("");
        llComment.setVisibility(View.VISIBLE);
        pbComment.setVisibility(View.GONE);
    }

    @Override
    public void onResultComment(ResponseHarvestComment commentModel) {
        List<DataComment> data = commentModel.getData();
        // With no comments, no adapter is set and tvNoComment keeps its layout visibility.
        if (data.size() > 0) {
            rvComment.setAdapter(new PanenCommentAdapter(this, data));
            tvNoComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingRelated() {
    }

    @Override
    public void onDismissRelated() {
    }

    @Override
    public void onResultRelated(ResponseHarvest panen) {
        List<DataHarvest> data = panen.getData();
        // An empty result hides linRelated rather than setting an adapter.
        if (data.size() > 0) {
            rvRelated.setAdapter(new PanenAdapter(this, data));
        } else {
            linRelated.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorPanen() {
        // Errors only restore the comment area: its container is shown and its spinner hidden,
        // while the detail progress state is left as it was.
        llComment.setVisibility(View.VISIBLE);
        pbComment.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the value PanenAdapter stored on a row click; every caller here reads it again rather
     * than caching it.
     */
    @Override
    public String getHarvestId() {
        return App.prefsManager.getString("sess_harvest_id");
    }

    @Override
    public String getToken() {
        // The api_token preference is sent with posted comments.
        return App.prefsManager.getString("api_token");
    }

    @Override
    public String getComment() {
        return etComment.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the views are unbound.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish closes the screen before the default up handling runs.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Stores the comment type "harvest" and the harvest id in preferences, then opens
     * CommentActivity.
     */
    @OnClick(R.id.rlComment)
    void onSeeComment() {
        App.prefsManager.putString("sess_comment_type", "harvest");
        App.prefsManager.putString("sess_comment_add_id", String.valueOf(getHarvestId()));
        startActivity(new Intent(this, CommentActivity.class));
    }
}
