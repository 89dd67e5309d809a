/*
 * Lists the products fetched with the stored API token, and lets a row be deleted or opened for
 * editing, with a menu action that opens the create screen. onResume asks ProductUserPresenter for
 * the list, and the presenter answers through the ProductUserContract.View callbacks, where
 * isReqProductUser puts in a new adapter. The adapter's row callbacks find the product id by
 * position in dataItemList, so that list must be the one the current adapter holds.
 */
package com.syrono.globalvillage.ui.productuser;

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
import com.syrono.globalvillage.data.model.product.detail.ResponseProductDetail;
import com.syrono.globalvillage.data.model.product.user.DataUser;
import com.syrono.globalvillage.data.model.product.user.ResponseProductUserv2;
import com.syrono.globalvillage.ui.productuser.create.ProductCreateActivity;
import com.syrono.globalvillage.ui.productuser.edit.ProductUserEditActivity;
import com.syrono.globalvillage.ui.productuser.edit.SpinnerEditProductUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

public class ProductUserActivity extends AppCompatActivity implements ProductUserContract.View, ProductUserAdapter.ProductUserAdapterCallback {

    ProgressBar pbLoading;
    RecyclerView rvProduct;

    /**
     * Read once, when the instance is built, so a token stored later reaches only a new instance,
     * such as the one onRestart starts.
     */
    private String token = App.prefsManager.getString("api_token");

    private ProductUserPresenter productUserPresenter;
    private ProductUserAdapter productUserAdapter;

    private List<DataUser> dataItemList = new ArrayList<>();

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_user);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_produk));

        // Binding must come after setContentView, because it looks the views up in the inflated
        // layout. It must also come before rvProduct is used below, since rvProduct is null until
        // then.
        unbinder = ButterKnife.bind(this);

        productUserPresenter = new ProductUserPresenter(this);
        // The first adapter holds the still-empty list, so the list stays blank until the first
        // answer arrives.
        productUserAdapter = new ProductUserAdapter(this, dataItemList, this);

        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        rvProduct.setItemAnimator(new DefaultItemAnimator());
        rvProduct.setAdapter(productUserAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the foreground, not only the first time, so the list
        // is fetched again on every return.
        productUserPresenter.requestProductUser(token);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the add action is handled here; the up arrow is handled by onSupportNavigateUp.
        if (item.getItemId() != R.id.action_add) {
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(ProductUserActivity.this, ProductCreateActivity.class));
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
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
    public void isReqProductUser(ResponseProductUserv2 responseProductUser) {
        // The adapter is rebuilt on every result, an empty one too, so its rows are always this list's.
        dataItemList = responseProductUser.getData();
        productUserAdapter = new ProductUserAdapter(this, dataItemList, this);
        rvProduct.setAdapter(productUserAdapter);
    }

    @Override public void isReqDelete() {}
    @Override public void isReqDetail(ResponseProductDetail responseProductDetail) {}
    @Override public void isReqUpdate(ResponseBody responseBody) {}
    @Override public void isReqSpinner(SpinnerEditProductUser spinnerEditProductUser) {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching first stops pending answers, which would otherwise touch pbLoading or
        // rvProduct after unbind sets them to null.
        productUserPresenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onRowProductUserAdapterClicked(int position) {

    }

    @Override
    public void onDelete(int position) {
        // The adapter's position indexes dataItemList directly, which holds because the adapter is
        // always built on this same list.
        String id = dataItemList.get(position).getId();
        productUserPresenter.requestDelete(id);
    }

    @Override
    public void onEdit(int position) {
        String id = dataItemList.get(position).getId();
        // The id goes to the edit screen through preferences under sess_product_id, not as an
        // Intent extra.
        App.prefsManager.putString("sess_product_id", id);

        startActivity(new Intent(ProductUserActivity.this, ProductUserEditActivity.class));
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Coming back to this screen, as after create or edit, replaces this instance with a new
        // one started from the same Intent. The new instance reads the token again and builds a
        // new presenter and adapter.
        finish();
        startActivity(getIntent());
    }
}
