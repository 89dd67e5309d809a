/*
 * Shows a payment screen whose own back icon replaces the hidden action bar, with a tooltip pinned
 * to the unique-price text. Views are bound once in onCreate, and the returned Unbinder releases
 * them in onDestroy.
 */
package com.syrono.globalvillage.ui.pembayaran;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrono.globalvillage.R;
import com.tooltip.Tooltip;

import java.util.Objects;

public class PembayaranActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.tvNameRekening) TextView tvNameRekening;
    @BindView(R.id.tvTotalPrice) TextView tvTotalPrice;
    @BindView(R.id.tvUniquePrice) TextView tvUniquePrice;
    @BindView(R.id.linRoot) LinearLayout linRoot;
    @BindView(R.id.linPrice) LinearLayout linPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pembayaran);
        // requireNonNull throws NullPointerException here if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();

        unbinder = ButterKnife.bind(this);

        String message = "Transfer sesuai hingga 3 digit terakhir.";
        // The tooltip is anchored to tvUniquePrice and appears immediately, once each time the
        // screen is created, in the dark primary colour.
        new Tooltip.Builder(tvUniquePrice)
                .setText(message)
                .setArrowEnabled(true)
                .setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark))
                .show();

        ivBack.setOnClickListener(v -> onBackPressed());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
