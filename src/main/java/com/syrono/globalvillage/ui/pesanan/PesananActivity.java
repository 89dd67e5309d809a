/*
 * Shows the order screen and places the order checkout. The pay button asks PesananPresenter to
 * post the stored API token and the typed note. As the presenter's view, this activity swaps the
 * pay button for a progress bar and back, shows toasts, and on a successful response opens the
 * payment screen and finishes. The view fields are filled by ButterKnife.bind in onCreate, so they
 * can be used only after that call.
 */
package com.syrono.globalvillage.ui.pesanan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ui.pembayaran.PembayaranActivity;

import java.util.Objects;

import okhttp3.ResponseBody;

public class PesananActivity extends AppCompatActivity implements PesananContract.View {

    /**
     * Package-private so the binding class in this package can assign each field from the layout.
     */
    EditText etKodePromo;
    Button btnGunakan;
    RecyclerView rvProducts;
    CheckBox cbAsuransi;
    Button btnUbahPengiriman;
    TextView tvTotalPrice;
    Button btnUbahMetode;
    EditText etNote;
    ProgressBar pbBayar;
    Button btnBayar;

    private PesananPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pesanan);
        ButterKnife.bind(this);
        // Throws NullPointerException if the theme gives no action bar, which is why the next line
        // can call getSupportActionBar without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Pesanan Anda");

        // hide the loading indicator until a request starts
        presenter = new PesananPresenter(this);
        pbBayar.setVisibility(View.GONE);

        // request the order checkout
        btnBayar.setOnClickListener(v -> {
            // showLoading hides the pay button, so no second checkout can start until
            // dismissLoading shows it again.
            presenter.requestOrderCheckout();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void showLoading() {
        pbBayar.setVisibility(View.VISIBLE);
        btnBayar.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoading() {
        pbBayar.setVisibility(View.GONE);
        btnBayar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isReqOrderCheckout(ResponseBody responseBody) {
        // The response body is not read. Reaching here means the HTTP status was successful.
        startActivity(new Intent(PesananActivity.this, PembayaranActivity.class));
        // finish() removes this screen from the back stack. It only schedules destruction, so the
        // presenter's toast right after this call still shows.
        finish();
    }

    @Override
    public String getToken() {
        return App.prefsManager.getString("api_token");
    }

    @Override
    public String getNote() {
        // Read when the request is built, so the note is whatever is typed at the moment of the
        // tap.
        return etNote.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a checkout answer arriving after the screen closes would still call
        // dismissLoading and showMessage on this activity.
        presenter.detachView();
    }
}
