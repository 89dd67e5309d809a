/*
 * Shows one sale's details. onCreate binds the views, and creating SalesDetailPresenter
 * immediately requests the detail for the id stored under sess_sales_id. When the answer arrives,
 * isReqDetail fills the text fields from the first data entry, totals the purchase items and hands
 * them to SalesDetailAdapter.
 */
package com.syrono.globalvillage.ui.penjualan.detail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;

import java.util.List;

public class SalesDetailActivity extends AppCompatActivity implements SalesDetailContract.View {

    private SalesDetailPresenter detailPresenter;

    @BindView(R.id.tvDestinationName) TextView tvDestinationName;
    @BindView(R.id.tvDestinationAddress) TextView tvDestinationAddress;
    @BindView(R.id.tvBuyerName) TextView tvBuyerName;
    @BindView(R.id.tvTotalPrice) TextView tvTotalPrice;
    @BindView(R.id.tvCostCourier) TextView tvCostCourier;
    @BindView(R.id.tvCutCourier) TextView tvCutCourier;
    @BindView(R.id.tvTotalCash) TextView tvTotalCash;
    @BindView(R.id.tvStatus) TextView tvStatus;
    @BindView(R.id.tvDate) TextView tvDate;
    @BindView(R.id.rvSales) RecyclerView rvSales;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_detail);
        //toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getSupportActionBar is null when the theme has no action bar, so this screen needs a
        // theme that provides one for both calls here.
        getSupportActionBar().setTitle("Detail Penjualan");

        // This must run after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        detailPresenter = new SalesDetailPresenter(this);
        // Setting the layout manager after the presenter is created still works, because the
        // answer is posted to the main thread and cannot run before onCreate returns.
        this.rvSales.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void isReqDetail(SalesDetailModel details) {
        List<SalesDetailModel.Data> data = details.getData();
        // Only the first entry of data is used, so an empty list throws IndexOutOfBoundsException
        // here.
        List<SalesDetailModel.Data.PurchaseItem> purchaseItems = data.get(0).getPurchaseItem();

        SalesDetailModel.Data.AddressDelivery delivery = data.get(0).getAddressDelivery();
        // Joins street, village, district, regency and province with commas; a null part prints as
        // the text null, so street "Jl. A" with a null village gives "Jl. A, null, ...".
        String address_delivery = data.get(0).getAddressStreet() + ", "
                + delivery.getVillageName() + ", " //kelurahan
                + delivery.getDistrictName() + ", "
                + delivery.getRegencyName() + ", "
                + delivery.getProvinceName();

        // Sum of price times qty: items 5000×2 and 3000×1 give 13000.
        int total_price = 0;
        for(SalesDetailModel.Data.PurchaseItem item : purchaseItems ) {
            // getPrice and getQty return Integer, so a null value throws on unboxing.
            total_price += item.getPrice() * item.getQty();
        }

        // The buyer's name fills both the destination field and the buyer field.
        tvDestinationName.setText(data.get(0).getBuyer().getName());
        tvDestinationAddress.setText(address_delivery);
        tvBuyerName.setText(data.get(0).getBuyer().getName());
        tvDate.setText(data.get(0).getCreatedAt());
        tvStatus.setText(data.get(0).getOrderStatus());
        tvTotalPrice.setText(String.valueOf(total_price));

        rvSales.setAdapter(new SalesDetailAdapter(this, purchaseItems));
    }

    @Override
    public String getSellingId() {
        // Reads the id that SalesAdapter stored when the row was tapped.
        return App.prefsManager.getString("sess_sales_id");
    }

}
