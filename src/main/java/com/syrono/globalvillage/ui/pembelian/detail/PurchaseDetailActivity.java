/*
 * Shows one purchase: buyer, delivery address, seller, order number, status, date, item list and
 * total. onCreate binds the views, then creates PurchaseDetailPresenter, whose constructor
 * requests the detail with getPurchaseId, the id the list screen stored under "sess_purchase_id".
 * The answer arrives in isReqDetail on the main thread, which fills the text views and installs
 * the item adapter.
 */
package com.syrono.globalvillage.ui.pembelian.detail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;

import java.util.List;

public class PurchaseDetailActivity extends AppCompatActivity implements PurchaseDetailContract.View {

    TextView tvDestinationName;
    TextView tvDestinationAddress;
    TextView tvSellerName;
    TextView tvNoInvoice;
    TextView tvStatus;
    TextView tvDate;
    TextView tvTotalPrice;
    RecyclerView rvPurchase;

    private PurchaseDetailPresenter detailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_detail);
        // Requires a theme that supplies an action bar, since the result is used without a null
        // check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Detail Pembelian");
        // Views are bound before the presenter starts; the answer is delivered on the main thread
        // and so cannot run before onCreate returns, which lets the layout manager be set after
        // the request starts.
        ButterKnife.bind(this);
        detailPresenter = new PurchaseDetailPresenter(this);
        rvPurchase.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish closes this screen, so up navigation returns to the previous one.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void showLoading() { }

    @Override
    public void dismissLoading() { }

    @Override
    public void showMessage(String message) { }

    @Override
    public void isReqDetail(PurchaseDetailModel details) {
        // Only the first element of data is read, so the response must hold at least one entry.
        List<PurchaseDetailModel.Data> data = details.getData();
        List<PurchaseDetailModel.Data.PurchaseItem> items = data.get(0).getPurchaseItem();
        PurchaseDetailModel.Data.AddressDelivery delivery = data.get(0).getAddressDelivery();
        // Joins street, village, district, regency and province with ", " in that order; a null
        // part shows as the text "null".
        String address_delivery = data.get(0).getAddressStreet() + ", " + delivery.getVillageName() + ", " + delivery.getDistrictName() + ", " + delivery.getRegencyName() + ", " + delivery.getProvinceName();

        // Example: items priced 5000 x 2 and 12000 x 1 give 10000 + 12000 = 22000; unboxing means
        // a null price or qty throws.
        int totalPrice = 0;
        for (PurchaseDetailModel.Data.PurchaseItem item : items) {
            totalPrice += item.getPrice() * item.getQty();
        }

        tvDestinationName.setText(data.get(0).getBuyer().getName());
        tvDestinationAddress.setText(address_delivery);
        tvSellerName.setText(data.get(0).getSeller().getName());
        tvNoInvoice.setText(data.get(0).getOrderNumber());
        tvStatus.setText(data.get(0).getOrderStatus());
        tvDate.setText(data.get(0).getCreatedAt());

        // The same items list feeds the rows and the total, so the row totals add up to
        // tvTotalPrice.
        rvPurchase.setAdapter(new PurchaseDetailAdapter(this, items));
        tvTotalPrice.setText(String.valueOf(totalPrice));
    }

    /**
     * Called from the presenter's constructor during onCreate, so the key must be stored before
     * this activity starts.
     */
    @Override
    public String getPurchaseId() { return App.prefsManager.getString("sess_purchase_id"); }

    void onBeliLagi() { }

}
