/*
 * Shows the home feed: a banner, a horizontal product row, and one featured article, video and
 * village, each with a button to its detail screen. onCreateView binds the views and asks
 * HomePresenter for data at start and on each swipe to refresh. onProgressData hides the four
 * sections and onDismisData shows them again, while onResultData fills them and records the
 * featured ids. Those ids reach the detail screens through App.prefsManager, not Intent extras.
 */
package com.syrono.globalvillage.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.article.DataArticle;
import com.syrono.globalvillage.data.model.banner.DataBanner;
import com.syrono.globalvillage.data.model.home.DataVillage;
import com.syrono.globalvillage.data.model.product.DataProduct;
import com.syrono.globalvillage.data.model.video.DataVideo;
import com.syrono.globalvillage.ui.article.ArticleActivity;
import com.syrono.globalvillage.ui.article.detail.ArticleDetailActivity;
import com.syrono.globalvillage.ui.desa.VillageActivity;
import com.syrono.globalvillage.ui.desa.detail.VillageDetailActivity;
import com.syrono.globalvillage.ui.panenv2.HarvestActivity;
import com.syrono.globalvillage.ui.petanitvV2.PetaniTvActivity;
import com.syrono.globalvillage.ui.product.ProductActivity;
import com.syrono.globalvillage.ui.product.adapter.ProductHorizontalAdapter;
import com.syrono.globalvillage.ui.tv.detail.TvDetailActivity;
import com.syrono.globalvillage.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class HomeFragment extends Fragment implements HomeContract.View {
    @BindView(R.id.srHome)
    SwipeRefreshLayout srHome;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;
    @BindView(R.id.llVideo)
    LinearLayout llVideo;
    @BindView(R.id.ivPhotoVideo)
    ImageView ivPhotoVideo;
    @BindView(R.id.tvTitleVideo)
    TextView tvTitleVideo;
    @BindView(R.id.tvDescriptionVideo)
    HtmlTextView tvDescriptionVideo;
    @BindView(R.id.cvVillage)
    CardView cvVillage;
    @BindView(R.id.cvVideo)
    CardView cvVideo;
    @BindView(R.id.cvArticle)
    CardView cvArticle;
    @BindView(R.id.ivPhotoVillage)
    ImageView ivPhotoVillage;
    @BindView(R.id.llVillage)
    LinearLayout llVillage;
    @BindView(R.id.tvTitleVillage)
    TextView tvTitleVillage;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvDescriptionVillage)
    TextView tvDescriptionVillage;
    @BindView(R.id.llArticle)
    LinearLayout llArticle;
    @BindView(R.id.tvTitleArticle)
    TextView tvTitleArticle;
    @BindView(R.id.ivPhotoArticle)
    ImageView ivPhotoArticle;
    @BindView(R.id.tvDescriptionArticle)
    HtmlTextView tvDescriptionArticle;
    @BindView(R.id.llProduct)
    LinearLayout llProduct;
    Unbinder unbinder;

    HomePresenter presenter;

    /**
     * Ids of the featured items from the last onResultData; before the first result they keep
     * their initial values, and a detail button pressed then stores those.
     */
    String village_id = "", article_id = "";
    int video_id = 0;

    ProductHorizontalAdapter adapter;
    /**
     * The adapter holds this same list object, so onResultData refills it in place and notifies
     * instead of building a new adapter.
     */
    private List<DataProduct> productList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);

        presenter = new HomePresenter(this);
        adapter = new ProductHorizontalAdapter(getActivity(), productList);
        // reverseLayout is true, so the first product sits at the right end of the row and the row
        // starts scrolled there.
        rvProduct.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, true));
        rvProduct.setItemAnimator(new DefaultItemAnimator());
        rvProduct.setAdapter(adapter);

        // A swipe reruns the same getData as the first load, and the spinner then follows
        // onProgressData and onDismisData.
        srHome.setOnRefreshListener(() -> presenter.getData());
        presenter.getData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs in onDestroyView because every callback writes to views of the layout being
        // destroyed here, while the fragment itself may live on.
        presenter.detachView();
    }

    @Override
    public void onProgressData() {
        // The refresh spinner is shown for the first load too, not only after a swipe.
        srHome.setRefreshing(true);
        llArticle.setVisibility(View.GONE);
        llVillage.setVisibility(View.GONE);
        llVideo.setVisibility(View.GONE);
        llProduct.setVisibility(View.GONE);
    }

    @Override
    public void onResultData(DataArticle dataArticle, DataVideo dataVideo, List<DataProduct> productList, DataVillage dataVillage, DataBanner dataBanner) {

        // artikl
        tvTitleArticle.setText(dataArticle.getTitle());
        ImageUtils.getPicasso(ivPhotoArticle, dataArticle.imageUrl);
        String article = dataArticle.getArticle();
        // The body is cut before HTML rendering: a 200-character body keeps characters 0 to 79
        // plus the dots, and a 30-character body stays whole but still gets the dots.
        tvDescriptionArticle.setHtml(article.substring(0, Math.min(80, article.length())) + "...", new HtmlHttpImageGetter(tvDescriptionArticle));
        article_id = dataArticle.getId();

        // video
        tvTitleVideo.setText(dataVideo.getTitle());
        tvDescriptionVideo.setHtml(dataVideo.getDescription(), new HtmlHttpImageGetter(tvDescriptionVideo));
        ImageUtils.getPicasso(ivPhotoVideo, dataVideo.getImgThumbnail());
        video_id = dataVideo.getId();

        // product
        this.productList.clear();
        // Clear and addAll keep the adapter's list reference valid; notifyDataSetChanged then
        // redraws every row.
        this.productList.addAll(productList);
        adapter.notifyDataSetChanged();

        // desa
        village_id = String.valueOf(dataVillage.getId());
        tvTitleVillage.setText(dataVillage.getVillageName());
        tvDescriptionVillage.setText("Padi, Strawberry, Susu Sapi, Sayuran");
        tvLocation.setText(dataVillage.getRegencyName() + ", " + dataVillage.getDistrictName());
        ImageUtils.getPicasso(ivPhotoVillage, "https://images.unsplash.com/photo-1544644181-af0e1e14916f?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&auto=format&fit=crop&w=600&q=80");

        // banner
        ImageUtils.getPicasso(ivBanner, dataBanner.imageMobile);
    }

    @Override
    public void onDismisData() {
        // If this runs without a preceding onResultData, the sections reappear with whatever text
        // and images they held before.
        srHome.setRefreshing(false);
        llVillage.setVisibility(View.VISIBLE);
        llProduct.setVisibility(View.VISIBLE);
        llVideo.setVisibility(View.VISIBLE);
        llArticle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorData() {

    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    // section menu
    @OnClick(R.id.mnArticle)
    void menuArticle(){
        // The menu tiles start their list screens without extras; the wallet, forum and price
        // tiles only show a toast.
        startActivity(new Intent(getActivity(), ArticleActivity.class));
    }

    @OnClick(R.id.mnVideo)
    void menuTV(){
        startActivity(new Intent(getActivity(), PetaniTvActivity.class));
    }

    @OnClick(R.id.mnShop)
    void menuStore(){
        startActivity(new Intent(getActivity(), ProductActivity.class));
    }

    @OnClick(R.id.mnCountry)
    void menuVillage(){
        startActivity(new Intent(getActivity(), VillageActivity.class));
    }

    @OnClick(R.id.mnHarvest)
    void menuPanen(){
        startActivity(new Intent(getActivity(), HarvestActivity.class));
    }

    @OnClick(R.id.mnWallet)
    void menuWallet(){
        Toast.makeText(getActivity(), "Menu Belum tersedia", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.mnForum)
    void menuForum(){
        Toast.makeText(getActivity(), "Menu Belum tersedia", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.mnPrice)
    void menuHarga(){
        Toast.makeText(getActivity(), "Menu Belum tersedia", Toast.LENGTH_SHORT).show();
    }

    // section detail
    @OnClick(R.id.btnMoreArticle)
    void articleClick(){
        // The id travels through App.prefsManager under a session key, written before
        // startActivity so it is stored when the new screen starts.
        App.prefsManager.putString("sess_article_id", article_id);
        startActivity(new Intent(getActivity(), ArticleDetailActivity.class));
    }

    @OnClick(R.id.btnMoreVideo)
    void videoClick(){
        // Unlike the article and village ids, the video id is stored as an int.
        App.prefsManager.putInt("sess_petani_tv_id", video_id);
        startActivity(new Intent(getActivity(), TvDetailActivity.class));
    }

    @OnClick(R.id.btnMoreVillage)
    void villageClick(){
        App.prefsManager.putString("sess_village_id", village_id);
        startActivity(new Intent(getActivity(), VillageDetailActivity.class));
    }
}
