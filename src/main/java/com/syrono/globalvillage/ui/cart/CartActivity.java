/*
 * Shows the cart loaded with the stored API token. On each resume the presenter fetches the cart,
 * and isReqCart flattens every order item of the response into one list, sums their subtotals and
 * switches between the empty message and the bottom bar that holds checkout. The list object is
 * shared with the adapter, which reports deletes and quantity steps back through the callback. The
 * activity forwards those to the presenter and adjusts the shown total, and a finished delete
 * triggers a full reload.
 */
package com.syrono.globalvillage.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
import com.syrono.globalvillage.data.model.cart.DataItem;
import com.syrono.globalvillage.data.model.cart.OrderItem;
import com.syrono.globalvillage.data.model.cart.ResponseCart;
import com.syrono.globalvillage.ui.pesanan.PesananActivity;
import com.syrono.globalvillage.utils.FunctionHelper;

import java.util.ArrayList;
import java.util.List;

public class CartActivity extends AppCompatActivity implements CartContract.View, CartAdapter.CartAdapterCallback {

    @BindView(R.id.rvCart)
    RecyclerView rvCart;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.relBottom)
    RelativeLayout relBottom;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.btnCheckout)
    Button btnCheckout;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    private CartAdapter cartAdapter;
    private CartPresenter cartPresenter;
    private Unbinder unbinder;

    /**
     * Single list object handed to every CartAdapter built here; the adapter reads, removes and
     * edits its entries directly, so activity and adapter see the same items.
     */
    private List<OrderItem> orderItems = new ArrayList<>();

    private String mToken;
    /**
     * Running total shown in tvTotalPrice; set from the subtotals on each load, then moved by one
     * unit price per quantity step until the next load.
     */
    private int mTotalPrice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        unbinder = ButterKnife.bind(this);
        cartPresenter = new CartPresenter(this);
        getSupportActionBar().setTitle("Keranjang");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        cartAdapter = new CartAdapter(this, orderItems, this);
        rvCart.setLayoutManager(new LinearLayoutManager(this));
        rvCart.setItemAnimator(new DefaultItemAnimator());
        rvCart.setAdapter(cartAdapter);

        // Read here because onResume, which runs after onCreate, uses it for the first cart
        // request and every later one.
        mToken = App.prefsManager.getString("api_token");
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.GONE);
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
    public void isReqCart(ResponseCart responseCart) {
        // Clearing through the adapter empties orderItems itself, since the adapter holds the same
        // list; without it each resume would append the cart's items again and show duplicates.
        cartAdapter.clear();

        List<DataItem> dataItem = responseCart.getData();
        for (DataItem item : dataItem){
            orderItems.addAll(item.getOrderItem());
        }

        if (orderItems.size() != 0){
            // A fresh adapter over the same list makes the RecyclerView rebind every row, so
            // seller headers are worked out again for the new order.
            cartAdapter = new CartAdapter(this, orderItems, this);
            rvCart.setAdapter(cartAdapter);

            // Example: subtotals 20000 and 15000 give 35000, which formatRupiah turns into the
            // shown text.
            int totalPrice = 0;
            for (int i = 0; i < orderItems.size(); i++){
                int subTotal = orderItems.get(i).getSubtotal();
                totalPrice += subTotal;
            }

            mTotalPrice = totalPrice;
            tvTotalPrice.setText(FunctionHelper.formatRupiah(mTotalPrice));
            // An earlier empty load may have hidden the bar.
            relBottom.setVisibility(View.VISIBLE);

        } else {
            // showLoading hid tvInfo, so an empty cart has to show it again here.
            relBottom.setVisibility(View.GONE);
            tvInfo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void isReqDelete() {
        // A delete only reports success; reloading the cart recomputes the total, which onDelete
        // does not adjust locally.
        cartPresenter.requestCart(mToken);
    }

    @Override
    public void isReqUpdateCart() {

    }

    @Override
    public void onRowCartAdapterClicked(int position) {
    }

    @Override
    public void onDelete(int position) {
        String id = orderItems.get(position).getId();
        cartPresenter.requestDelete(id);
    }

    @Override
    public void onQuantityUpdate(int position, boolean isQtyAdded) {
        String id = orderItems.get(position).getId();
        int qty = orderItems.get(position).getQty();
        int price = orderItems.get(position).getPrice();

        // Each step moves the total by one unit price: at price 15000 and total 45000, an increase
        // gives 60000 and a decrease 30000.
        if (isQtyAdded) {
            mTotalPrice = mTotalPrice+price;
        } else {
            mTotalPrice = mTotalPrice-price;
        }

        tvTotalPrice.setText(FunctionHelper.formatRupiah(mTotalPrice));
        cartPresenter.requestUpdateCart(id, qty, FunctionHelper.getToken());
    }

    @OnClick(R.id.btnCheckout)
    void onCheckout() {
        startActivity(new Intent(this, PesananActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, such as coming back from
        // checkout, so the list follows the server's state.
        cartPresenter.requestCart(mToken);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, an answer arriving later would call showMessage or isReqCart on a
        // destroyed activity.
        cartPresenter.detachView();
    }
}
