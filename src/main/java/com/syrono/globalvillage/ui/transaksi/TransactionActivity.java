package com.syrono.globalvillage.ui.transaksi;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ui.pembelian.PurchaseFragment;
import com.syrono.globalvillage.ui.penawaran.PenawaranFragment;
import com.syrono.globalvillage.ui.penjualan.SalesFragment;
import com.syrono.globalvillage.utils.adapter.TabAdapter;

/**
 * The user's transactions in three tabs: purchases, sales and offers.
 */
public class TransactionActivity extends AppCompatActivity {

    // Bound by TransactionActivity_ViewBinding
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        getSupportActionBar().setTitle(R.string.title_transaction);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFrag(new PurchaseFragment(), getString(R.string.tab_purchase));
        adapter.addFrag(new SalesFragment(), getString(R.string.tab_sales));
        adapter.addFrag(new PenawaranFragment(), getString(R.string.tab_offer));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
