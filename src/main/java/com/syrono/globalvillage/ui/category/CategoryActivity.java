/*
 * Lists the categories of one content kind, chosen by which extra started the screen. onCreate
 * binds the views, sets the kind, then asks CategoryPresenter for the list. The presenter answers
 * through onResultCategory or onErrorCategory on the main thread, and a swipe sends the same
 * request again with the same kind. onDestroy detaches the presenter so that requests still
 * pending are dropped.
 */
package com.syrono.globalvillage.ui.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.category.DataCategory;
import com.syrono.globalvillage.data.model.category.ResponseCategory;

import java.util.List;

public class CategoryActivity extends AppCompatActivity implements CategoryContract.View {

    @BindView(R.id.srArticle) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rvCategory) RecyclerView rvCategory;

    private Intent intent;
    private CategoryPresenter presenter;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        getSupportActionBar().setTitle("Kategori");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        intent = getIntent();

        // Binding must come before iniActivity, which sets up rvCategory and swipeRefresh.
        ButterKnife.bind(this);
        iniActivity();

        // The presenter is created after iniActivity, so the first request already carries the
        // type. The refresh lambda reads presenter only when a swipe happens, and by then it has
        // been assigned.
        presenter = new CategoryPresenter(this);
        presenter.getCategory(getType());
    }

    private void iniActivity(){

        // The extras are tested in the order article, video, harvest, and the first match wins.
        // Only the presence of an extra counts, not its value. If none is present, type keeps its
        // null default.
        if(intent.hasExtra(getString(R.string.intent_article_category))){
            type = "article";
        }else if(intent.hasExtra(getString(R.string.intent_tv_category))){
            type = "video";
        }else if(intent.hasExtra(getString(R.string.intent_harvest_category))){
            type = "harvest";
        }

        rvCategory.setLayoutManager(new LinearLayoutManager(this));

        swipeRefresh.setOnRefreshListener(() -> presenter.getCategory(getType()));
    }

    @Override
    public void onProgressCategory() {

    }

    @Override
    public void onDismissCategory() {

    }

    @Override
    public void onResultCategory(ResponseCategory response) {
        List<DataCategory> categories = response.getData();
        // Each result replaces the adapter rather than updating the old one. Passing type lets a
        // tap on a row open the matching search screen.
        rvCategory.setAdapter(new CategoryAdapter(CategoryActivity.this, categories, type));
        // A result stops the refresh spinner here, a failure in onErrorCategory.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onErrorCategory() {
        swipeRefresh.setRefreshing(false);
        Toast.makeText(this, "Kategori gagal dimuat", Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
