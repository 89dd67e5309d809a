/*
 * Lists farm TV videos. On creation it asks PetaniTvPresenter for all videos, shows the first one
 * in a featured card, and shows every video, the first included, in a RecyclerView. Typing in the
 * search field sends a request on each change: a keyword search when text is present, the full
 * list when it is cleared. Search results replace the rows but leave the card unchanged. Tapping
 * the card or a row stores the chosen video id under the preference key sess_petani_tv_id, then
 * opens TvDetailActivity with no extras. The filter icon opens CategoryActivity with a flag extra.
 */
package com.syrono.globalvillage.ui.petanitvV2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrono.globalvillage.ui.category.CategoryActivity;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.video.DataVideo;
import com.syrono.globalvillage.data.model.video.ResponseVideo;
import com.syrono.globalvillage.ui.tv.detail.TvDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PetaniTvActivity extends AppCompatActivity implements PetaniTvAdapter.PetaniTvAdapterCallback, PetaniTvContract.View {

    ImageView ivThumbnail;
    TextView tvTitle;
    TextView tvTimeAgo;
    TextView tvCountLike;
    TextView tvPlay;
    RecyclerView rvPetani;
    ImageView ivSearch;
    ImageView ivFilter;
    EditText etSearch;
    ProgressBar pbLoading;
    CardView cvSingleVideo;
    /**
     * Kept so onDestroy can release the bound views.
     */
    private Unbinder unbinder;

    // set up api, adapter, data, variable
    private PetaniTvPresenter petaniTvPresenter;
    private PetaniTvAdapter petaniTvAdapter;
    /**
     * The first adapter receives this same list object, so that adapter's clear() empties it too.
     * It is then replaced by each response's list.
     */
    private List<DataVideo> dataItemList = new ArrayList<>();
    /**
     * Id of the featured video. It stays 0 until a non-empty full list arrives, so tapping the
     * card before then stores 0.
     */
    private int mId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petani_tv);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Petani TV");

        // bind views
        unbinder = ButterKnife.bind(this);

        // passing to presenter
        petaniTvPresenter = new PetaniTvPresenter(this);

        // initialize the adapter and set context and data
        petaniTvAdapter = new PetaniTvAdapter(this, dataItemList, this);

        // initialize recycler view and layout
        rvPetani.setLayoutManager(new LinearLayoutManager(this));
        rvPetani.setItemAnimator(new DefaultItemAnimator());
        rvPetani.setAdapter(petaniTvAdapter);

        // api initialize show data video
        petaniTvPresenter.requestVideo();

        // search the videos whenever the text changes
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A length of 0, for example after the last character is deleted, reloads the full
                // list instead of searching.
                int charLength = s.length();
                String keyword = s.toString();
                // filter if input text is filled
                if (charLength != 0) {
                    // Each keystroke sends its own request and none is cancelled, so the rows show
                    // whichever response arrives last.
                    petaniTvPresenter.requestVideoSearch(keyword);
                }
                // if input keyword empty show video all
                else {
                    petaniTvPresenter.requestVideo();
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // the filter opens the video categories
        ivFilter.setOnClickListener(v -> startActivity(new Intent(this, CategoryActivity.class)
                .putExtra(getString(R.string.intent_tv_category), "yes")));

        // handle when user select main slide
        cvSingleVideo.setOnClickListener(v -> {
            // The id travels through preferences, not the intent, so it is written before the
            // activity starts.
            App.prefsManager.putInt("sess_petani_tv_id", mId);
            startActivity(new Intent(PetaniTvActivity.this, TvDetailActivity.class));
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onRowPetaniTvAdapterClicked(int position) {

        // The position indexes dataItemList, which is the list held by the current adapter after
        // every non-empty response. Rows and indexes therefore match.
        int id = dataItemList.get(position).getId();
        App.prefsManager.putInt("sess_petani_tv_id", id);

        startActivity(new Intent(PetaniTvActivity.this, TvDetailActivity.class));
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isReqVideo(ResponseVideo responseVideo) {

        // clear all adapter data
        petaniTvAdapter.clear();

        dataItemList = responseVideo.getData();

        // On an empty response the cleared adapter stays attached. No rows show, while the card
        // and mId keep the previously shown video.
        if (dataItemList.size() != 0) {

            // Item 0 feeds both the card and the first row of the list.
            mId = dataItemList.get(0).getId();
            String imageUrl = dataItemList.get(0).getImgThumbnail();
            String title = dataItemList.get(0).getTitle();
            String publishDate = dataItemList.get(0).getPublishDate();
            int view = dataItemList.get(0).getView();
            int like = dataItemList.get(0).getLike();

            // set slide data
            tvTitle.setText(title);
            tvTimeAgo.setText(publishDate);
            tvCountLike.setText(String.valueOf(like));
            tvPlay.setText(String.valueOf(view));
            Picasso.get()
                    .load(imageUrl)
                    .into(ivThumbnail);

            // set all video data
            petaniTvAdapter = new PetaniTvAdapter(this, dataItemList, this);
            rvPetani.setAdapter(petaniTvAdapter);

        }
    }

    @Override
    public void isReqVideoSearch(ResponseVideo responseVideo) {

        // clear all adapter data
        petaniTvAdapter.clear();

        dataItemList = responseVideo.getData();

        // Same empty-response case as the full load. A search never touches the card or mId.
        if (dataItemList.size() != 0) {

            // set all video data
            petaniTvAdapter = new PetaniTvAdapter(this, dataItemList, this);
            rvPetani.setAdapter(petaniTvAdapter);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls every bound view field. A second call would throw, so it must run exactly once.
        unbinder.unbind();
    }
}
