/*
 * Shows the land entries returned for the current token in a list and lets the user add, edit or
 * delete them. The activity acts as the View of LahanUserContract: it asks LahanUserPresenter for
 * the list on every resume, receives it through isReqLahanUser, and gives the rows to
 * LahanUserAdapter. The adapter's popup menu calls back into onDelete and onEdit. A delete goes to
 * the presenter, and when it succeeds the list is loaded again.
 */
package com.syrono.globalvillage.ui.lahanuser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.lahan.user.DataItem;
import com.syrono.globalvillage.data.model.lahan.user.ResponseLahanUser;
import com.syrono.globalvillage.ui.lahan.create.LandCreateActivity;
import com.syrono.globalvillage.ui.lahanuser.update.LandUpdateActivity;
import com.syrono.globalvillage.utils.FunctionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

public class LahanUserActivity extends AppCompatActivity implements LahanUserContract.View, LahanUserAdapter.LahanUserAdapterCallback {
    ProgressBar pbLoading;
    RecyclerView rvLahan;

    private LahanUserPresenter lahanUserPresenter;
    /**
     * Starts as an empty list shared with the first adapter. isReqLahanUser replaces it with the
     * response's list, and onDelete and onEdit index into it with adapter positions.
     */
    private List<DataItem> dataItemList = new ArrayList<>();
    private LahanUserAdapter lahanUserAdapter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lahan_user);
        // requireNonNull throws if the theme gives the activity no action bar; the next line then
        // uses the same bar without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_lahan));
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view. It must also come before the RecyclerView setup below, which would otherwise see a
        // null rvLahan.
        unbinder = ButterKnife.bind(this);
        lahanUserPresenter = new LahanUserPresenter(this);
        lahanUserAdapter = new LahanUserAdapter(this, dataItemList, this);
        rvLahan.setLayoutManager(new LinearLayoutManager(this));
        rvLahan.setItemAnimator(new DefaultItemAnimator());
        rvLahan.setAdapter(lahanUserAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list whenever the screen returns to
        // the foreground, such as after the create or update screen closes.
        lahanUserPresenter.requestLahanUser(FunctionHelper.getToken());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            startActivity(new Intent(this, LandCreateActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound views, so the pending requests are cancelled first. A second
        // unbind would throw IllegalStateException.
        lahanUserPresenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        pbLoading.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isReqLahanUser(ResponseLahanUser responseLahanUser) {
        // The adapter is rebuilt over the new list so that its rows and dataItemList stay the same
        // list. An empty result keeps the current adapter and clears its rows.
        dataItemList = responseLahanUser.getData();
        if (dataItemList.size() != 0) {
            lahanUserAdapter = new LahanUserAdapter(this, dataItemList, this);
            rvLahan.setAdapter(lahanUserAdapter);
        } else {
            lahanUserAdapter.clear();
        }
    }

    @Override
    public void isReqDetail(ResponseBody responseBody) {

    }

    @Override
    public void isReqCreate(ResponseBody responseBody) {

    }

    @Override
    public void isReqUpdate(ResponseBody responseBody) {

    }

    @Override
    public void isReqDelete() {
        // The delete call succeeded, so the list is fetched again to match the server. The adapter
        // has already removed the row locally.
        lahanUserPresenter.requestLahanUser(FunctionHelper.getToken());
    }

    @Override
    public void onRowLahanUserAdapterClicked(int position) {

    }

    @Override
    public void onDelete(int position) {
        String id = dataItemList.get(position).getId();
        lahanUserPresenter.requestDelete(id);
    }

    @Override
    public void onEdit(int position) {
        String id = dataItemList.get(position).getId();
        // The id is stored under this key before the update screen starts; the intent itself
        // carries no extras.
        App.prefsManager.putString("sess_lahan_user_id", id);
        startActivity(new Intent(this, LandUpdateActivity.class));
    }
}
