/*
 * Shows one article's detail screen: its HTML body, its tags, related articles and a one-comment
 * preview. onCreate binds the views and sets up the three lists. It then asks the presenter for
 * the article, its comments and related articles, each by the id read from preferences under
 * sess_article_id. The presenter answers through the contract callbacks, which switch progress
 * bars and sections on and off. Tapping the see-comment view, wired by the generated binding,
 * hands the id to the comment screen, again through preferences.
 */
package com.syrono.globalvillage.ui.article.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.article.DataArticle;
import com.syrono.globalvillage.data.model.article.ResponseArticle;
import com.syrono.globalvillage.data.model.article.detail.DataComment;
import com.syrono.globalvillage.data.model.article.detail.DataDetail;
import com.syrono.globalvillage.data.model.article.detail.ResponseArticleComment;
import com.syrono.globalvillage.data.model.article.detail.ResponseArticleDetail;
import com.syrono.globalvillage.ui.article.adapter.ArticleHorizontalAdapter;
import com.syrono.globalvillage.ui.comment.CommentActivity;
import com.syrono.globalvillage.utils.ImageUtils;
import com.syrono.globalvillage.utils.adapter.TagAdapter;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ArticleDetailActivity extends AppCompatActivity implements ArticleDetailContract.View {

    private final String TAG = "ArticleDetailActivity";

    private ArticleDetailPresenter presenter;

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    ProgressBar pbArticle;
    ProgressBar pbComment;
    LinearLayout llArticle;
    LinearLayout llRelated;

    TextView tvTitle;
    TextView tvCategory;
    ImageView ivImage;
    TextView tvDate;
    HtmlTextView htmlArticle;
    RecyclerView rvTags;
    RecyclerView rvRelated;
    LinearLayout llComment;
    RecyclerView rvComment;
    TextView tvNoComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_article_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must come after setContentView, since the binding searches the window's views. It must
        // also come before iniActivity, which uses the bound RecyclerViews.
        ButterKnife.bind(this);

        iniActivity();

        // Created only after the views are bound, because the presenter reports into them.
        presenter = new ArticleDetailPresenter(this);
        // Each call reads the id from preferences again. If the stored key changes between these
        // calls, the three requests could use different ids.
        presenter.getArticle(getArticleId());
        presenter.getComment(getArticleId());
        presenter.getRelated(getArticleId());
    }

    private void iniActivity() {
        // Tags and related articles scroll sideways; comments use the default vertical layout.
        rvTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvRelated.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvComment.setLayoutManager(new LinearLayoutManager(this));

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(view -> Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show());
    }

    @Override
    public void onProgressArticle() {
        // Hides every section; each one comes back only through its own path. The article body
        // comes back via dismiss or error, tags and related articles only when their results are
        // non-empty, and comments when their result arrives.
        pbArticle.setVisibility(android.view.View.VISIBLE);
        llArticle.setVisibility(android.view.View.GONE);
        rvTags.setVisibility(android.view.View.GONE);
        llRelated.setVisibility(android.view.View.GONE);
        llComment.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onDismissArticle() {
        llArticle.setVisibility(android.view.View.VISIBLE);
        pbArticle.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onErrorArticle() {
        // Same visibility change as onDismissArticle; nothing here tells the user the load failed.
        llArticle.setVisibility(android.view.View.VISIBLE);
        pbArticle.setVisibility(android.view.View.GONE);
    }

    @Override
    public String getArticleId() {
        // Reads the id the article adapters store before they open this screen.
        return App.prefsManager.getString("sess_article_id");
    }

    @Override
    public String getToken() {
        return App.prefsManager.getString("api_token");
    }

    @Override
    public void onResultArticle(ResponseArticleDetail detail) {
        DataDetail data = detail.getData();
        ImageUtils.getPicasso(ivImage, data.getImageUrl());
        tvCategory.setText(data.getCategoryName());
        tvTitle.setText(data.getTitle());
        tvDate.setText(data.getPublishDate());

        // HtmlHttpImageGetter lets images referenced in the HTML be fetched and drawn inside the
        // text view.
        htmlArticle.setHtml(data.getArticle(), new HtmlHttpImageGetter(htmlArticle));
    }

    @Override
    public void onResultTag(List<String> tags) {
        // An empty tag list leaves rvTags hidden from onProgressArticle.
        if (tags.size() > 0) {
            rvTags.setAdapter(new TagAdapter(this, tags));
            rvTags.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onProgressRelated() {
    }

    @Override
    public void onDismissRelated() {
    }

    @Override
    public void onResultRelated(ResponseArticle article) {
        List<DataArticle> data = article.getData();
        // With no related articles the whole related section stays hidden.
        if (data.size() > 0) {
            rvRelated.setAdapter(new ArticleHorizontalAdapter(this,data));
            llRelated.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onProgressComment() {
        pbComment.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onDismissComment() {

    }

    @Override
    public void onResultComment(ResponseArticleComment comment) {
        List<DataComment> data = comment.getData();
        // The comment section is shown even when the list is empty, so that the "no comment" text
        // can appear.
        rvComment.setAdapter(new ArticleCommentAdapter(this, data));
        llComment.setVisibility(android.view.View.VISIBLE);
        pbComment.setVisibility(android.view.View.GONE);

        // With comments, the list stays visible and the empty-state text is hidden. With none, the
        // list is hidden and the empty-state text stays as the layout set it.
        if (data.size() > 0) {
            tvNoComment.setVisibility(android.view.View.GONE);
        } else {
            rvComment.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen before handing back to the default up handling.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Package-private so the generated binding can call it from the click listener. The comment
     * screen reads the type and the target id from preferences instead of the Intent.
     */
    void onSeeComment() {
        App.prefsManager.putString("sess_comment_type", "article");
        App.prefsManager.putString("sess_comment_add_id", String.valueOf(getArticleId()));
        startActivity(new Intent(this, CommentActivity.class));
    }
}
