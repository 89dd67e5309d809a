/*
 * Shows one video's page: the player, title, publish line, like count, an HTML description, a
 * preview of its comments and a list of related videos. onCreate binds the views, sets up the
 * two-tab strip and both lists with empty adapters, then asks TvDetailPresenter for the detail,
 * comments and related videos of the id stored in prefsManager. The presenter answers through the
 * TvDetailContract.View callbacks, which fill the views or attach new adapters. The video id is
 * kept in prefsManager rather than in the Intent, so tapping a related video writes its id there
 * before opening a fresh instance of this screen.
 */
package com.syrono.globalvillage.ui.tv.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.text.HtmlCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.video.detail.DataComment;
import com.syrono.globalvillage.data.model.video.detail.DataRelated;
import com.syrono.globalvillage.data.model.video.detail.ResponseVideoComment;
import com.syrono.globalvillage.data.model.video.detail.ResponseVideoDetailv2;
import com.syrono.globalvillage.data.model.video.detail.ResponseVideoRelatedv2;
import com.syrono.globalvillage.ui.comment.CommentActivity;
import com.syrono.globalvillage.utils.DelayedProgressDialog;
import com.syrono.globalvillage.utils.NavigationTabStrip;

import java.util.ArrayList;
import java.util.List;

public class TvDetailActivity extends AppCompatActivity implements TvDetailContract.View, RecomendationVideoAdapter.RecomendationVideoAdapterCallback {


    private static final String TAG = "TvDetailActivity";

    // inisiliasi unbinder
    private Unbinder unbinder;

    @BindView(R.id.videoView) FullscreenVideoView videoView;
    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvTimeAgo) TextView tvTimeAgo;
    @BindView(R.id.tvShare) TextView tvShare;
    @BindView(R.id.tvCountLike) TextView tvCountLike;
    @BindView(R.id.navTab) NavigationTabStrip navTab;
    @BindView(R.id.tvDescription) TextView tvDescription;
    @BindView(R.id.rvRecomendation) RecyclerView rvRecomendation;
    @BindView(R.id.rvComments) RecyclerView rvComments;
    @BindView(R.id.viewLine) View viewLine;
    @BindView(R.id.tvRekomendasi) TextView tvRekomendasi;
    @BindView(R.id.tvSeeComment) TextView tvSeeComment;
    @BindView(R.id.tvNoComment) TextView tvNoComment;

    private CommentAdapter commentAdapter;
    private RecomendationVideoAdapter recomendationVideoAdapter;

    private List<DataComment> commentsItemList = new ArrayList<>();
    private List<DataRelated> videoRelateds = new ArrayList<>();

    private TvDetailPresenter tvDetailPresenter;
    private DelayedProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_detail);
        // Binding must follow setContentView, because the lookups search the inflated layout. The
        // returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);

        // bat progress create instace
        progressDialog = new DelayedProgressDialog();

        // Both setup calls use bound views, so they must come after bind. initActivity gives the
        // lists empty adapters before any response arrives.
        setNavTab();
        initActivity();

        // defined presenter
        tvDetailPresenter = new TvDetailPresenter(this);

        // process presenter
        tvDetailPresenter.requestDetail(getVideoId());
        tvDetailPresenter.requestComment(getVideoId());
        tvDetailPresenter.requestRelated(getVideoId());

    }

    private void setNavTab(){

        // The listener below compares the tapped title against "Deskripsi", so renaming that tab
        // here needs the same change there.
        navTab.setTitles("Deskripsi", "Komentar");

        navTab.setInactiveColor(Color.DKGRAY);
        navTab.setActiveColor(Color.BLACK);
        navTab.setTabIndex(0, true);
        navTab.setStripColor(Color.BLACK);
        navTab.setStripType(NavigationTabStrip.StripType.LINE);
        navTab.setStripGravity(NavigationTabStrip.StripGravity.BOTTOM);
        navTab.setAnimationDuration(300);

        navTab.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {

                // Any title other than Deskripsi is treated as the comment tab.
                if(title.equals("Deskripsi")){
                    tvDescription.setVisibility(View.VISIBLE);
                    rvComments.setVisibility(View.GONE);
                    tvSeeComment.setVisibility(View.GONE);

                    // viewLine is moved below whichever block is visible. addRule with BELOW
                    // replaces the earlier anchor instead of adding a second one.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewLine.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.tvDescription);
                } else {
                    tvDescription.setVisibility(View.GONE);
                    rvComments.setVisibility(View.VISIBLE);
                    tvSeeComment.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewLine.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.tvSeeComment);
                }


            }

            @Override
            public void onEndTabSelected(String title, int index) {

            }
        });
    }

    private void initActivity(){

        // set adapter recomendation
        recomendationVideoAdapter = new RecomendationVideoAdapter(this, videoRelateds, this);
        rvRecomendation.setLayoutManager(new LinearLayoutManager(this));
        rvRecomendation.setItemAnimator(new DefaultItemAnimator());
        rvRecomendation.setAdapter(recomendationVideoAdapter);

        // set adapter comment
        commentAdapter = new CommentAdapter(this, commentsItemList, null);
        rvComments.setLayoutManager(new LinearLayoutManager(this));
        rvComments.setItemAnimator(new DefaultItemAnimator());
        rvComments.setAdapter(commentAdapter);

        // when click back
        ivBack.setOnClickListener(v -> { TvDetailActivity.this.onBackPressed(); });

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onLoadingDetail() {
        progressDialog.show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void onDismissDetail() {
        progressDialog.cancel();
    }

    @Override
    public void onErrorDetail() { }

    @Override
    public void onLoadingComment() { }

    @Override
    public void onDismissComment() {

    }

    @Override
    public void onLoadingRelated() { }

    @Override
    public void onDismissRelated() { }

    @Override
    public void isReqDetail(ResponseVideoDetailv2 responseVideoDetail) {
        
        String  videoUrl = responseVideoDetail.getData().getVideoFile();
        Log.d(TAG, "videoUrl: "+videoUrl);

        String  title = responseVideoDetail.getData().getTitle();
        String  description = responseVideoDetail.getData().getDescription();
        String  publishDate = responseVideoDetail.getData().getPublishDate();

        int view = responseVideoDetail.getData().getView();
        int like = responseVideoDetail.getData().getLike();

        videoView.videoUrl(videoUrl).enableAutoStart();

        tvTitle.setText(title);

        // The description arrives as HTML. Legacy mode turns its tags into spans, so the TextView
        // shows formatting instead of raw tags.
        Spanned htmlAsSpanned = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY); // used by TextView
        tvDescription.setText(htmlAsSpanned);

        // This uses the same format as the related rows; for example, 250 views give "<date> - 250
        // diputar".
        tvTimeAgo.setText(publishDate+" - "+view+" diputar");
        tvCountLike.setText(String.valueOf(like));

    }

    @Override
    public int getVideoId() {
        // The id is read from prefsManager on every call. After a related video is tapped, the new
        // id is already stored when the next screen's onCreate asks for it.
        int petaniTvId = App.prefsManager.getInt("sess_petani_tv_id");
        return petaniTvId;
    }

    @Override
    public String getToken() {
        return App.prefsManager.getString("api_token");
    }

    @Override
    public void isReqComment(ResponseVideoComment responseVideoComment) {

        // The field is replaced by the response list, so it is no longer the list that the first
        // adapter wraps.
        commentsItemList = responseVideoComment.getData();

        // With no comments, the empty adapter stays and tvNoComment keeps its visibility. With any
        // comments, a new adapter is attached, and it shows only the first.
        if(commentsItemList.size() != 0){

            commentAdapter = new CommentAdapter(this, commentsItemList, null);
            rvComments.setAdapter(commentAdapter);

            tvNoComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void isReqRelated(ResponseVideoRelatedv2 responseVideoRelated) {

        // The field is replaced before the size check, so even an empty reply becomes the list
        // that onRowRecomendationVideoAdapterClicked indexes into.
        videoRelateds = responseVideoRelated.getData();

        if(videoRelateds.size() != 0){
            recomendationVideoAdapter = new RecomendationVideoAdapter(this, videoRelateds, this);
            rvRecomendation.setAdapter(recomendationVideoAdapter);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the bound view fields are null, so the pending requests are cancelled first.
        tvDetailPresenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onRowRecomendationVideoAdapterClicked(int index) {
        // index is the tapped row's adapter position. It matches videoRelateds because the
        // attached adapter was built on this same list.
        App.prefsManager.putInt("sess_petani_tv_id", videoRelateds.get(index).getId());

        // No extras are passed; the new instance reads the id that was just stored.
        startActivity(new Intent(this, TvDetailActivity.class));
    }

    @OnClick(R.id.tvSeeComment)
    void onSeeComment() {

        // The comment screen gets its target through these two prefsManager keys instead of Intent
        // extras, and the id is stored as text.
        App.prefsManager.putString("sess_comment_type","video");
        App.prefsManager.putString("sess_comment_add_id", String.valueOf(getVideoId()));

        startActivity(new Intent(this, CommentActivity.class));
    }


}
