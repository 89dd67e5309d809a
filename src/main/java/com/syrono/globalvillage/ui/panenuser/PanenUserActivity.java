/*
 * Lists harvest entries fetched with a stored API token, and lets the user add, edit or delete
 * one. onCreate sets up the list with an empty adapter and asks the presenter for entries. The
 * presenter answers through the View methods, and isReqPanen swaps in an adapter over the returned
 * list. The adapter calls onDelete and onEdit with a row position that indexes dataItemList. That
 * field must therefore be the same list the adapter shows.
 */
package com.syrono.globalvillage.ui.panenuser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.panen.user.DataItem;
import com.syrono.globalvillage.data.model.panen.user.ResponsePanenUser;
import com.syrono.globalvillage.ui.panenuser.create.PanenCreateActivity;
import com.syrono.globalvillage.ui.panenuser.edit.PanenEditActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

public class PanenUserActivity extends AppCompatActivity implements PanenUserContract.View, PanenUserAdapter.PanenAdapterCallback {

    @BindView(R.id.rvPanen)
    RecyclerView rvPanen;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    private PanenUserPresenter panenUserPresenter;
    private PanenUserAdapter panenUserAdapter;
    /**
     * Starts as the empty list given to the first adapter. isReqPanen replaces it with the
     * response list, which the new adapter then shares.
     */
    private List<DataItem> dataItemList = new ArrayList<DataItem>();
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panen_user);
        unbinder = ButterKnife.bind(this);

        panenUserPresenter = new PanenUserPresenter(this);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_panen));

        // An adapter is set at once, so the list has one before any answer arrives.
        panenUserAdapter = new PanenUserAdapter(this,dataItemList, this);
        rvPanen.setLayoutManager(new LinearLayoutManager(this));
        rvPanen.setItemAnimator(new DefaultItemAnimator());
        rvPanen.setAdapter(panenUserAdapter);

        // The token is read from preferences, and the request starts straight away in onCreate.
        String token = App.prefsManager.getString("api_token");
        panenUserPresenter.requestPanen(token);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_add:
                startActivity(new Intent(this, PanenCreateActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, and returning true marks the event as handled.
        onBackPressed();
        return true;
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
        // Shows the presenter's message as a short toast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isReqPanen(ResponsePanenUser responsePanenUser) {
        dataItemList = responsePanenUser.getData();
        // An empty answer leaves the current adapter in place. A non-empty one gets a fresh
        // adapter over the same list object as dataItemList, so adapter positions index the right
        // item.
        if (dataItemList.size() != 0){
            panenUserAdapter = new PanenUserAdapter(this, dataItemList, this);
            rvPanen.setAdapter(panenUserAdapter);
        }
    }

    @Override
    public void isReqDelete() {

    }

    @Override
    public void isReqDetail(ResponseBody responseBody) {

    }

    @Override
    public void onRowPanenAdapterClicked(int position) {

    }

    @Override
    public void onDelete(int position) {
        // This runs before the adapter removes the row, so the position still points at the item.
        // For example, deleting row 2 sends the id of dataItemList.get(2).
        String id = dataItemList.get(position).getId();
        panenUserPresenter.requestDelete(id);
    }

    @Override
    public void onEdit(int position) {
        String id = dataItemList.get(position).getId();

        // The id reaches the edit screen through preferences under this key, not through the
        // intent.
        App.prefsManager.putString("sess_panen_user_id", id);
        startActivity(new Intent(this, PanenEditActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the bound view fields are null, so the pending requests are cancelled first.
        panenUserPresenter.detachView();
        unbinder.unbind();
    }
}
