package com.syrono.globalvillage.ui.daftar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.user.RegisterModel;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;
import com.syrono.globalvillage.data.network.ErrorUtils;
import com.syrono.globalvillage.ui.masuk.MasukActivity;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Registration screen. On success it moves on to the login screen.
 */
public class DaftarActivity extends AppCompatActivity {

    EditText etName;
    EditText etEmail;
    EditText etPassword;
    Button btnRegister;
    ProgressBar pbLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar);
        getSupportActionBar().setTitle(R.string.register);

        etName = findViewById(R.id.etName);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        btnRegister = findViewById(R.id.btnRegister);
        pbLoading = findViewById(R.id.pbLoading);

        btnRegister.setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String email = etEmail.getText().toString().trim();
            String password = etPassword.getText().toString();
            if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
                showMessage(getString(R.string.form_empty));
            } else {
                register(name, email, password);
            }
        });
    }

    private void register(String name, String email, String password) {
        showLoading(true);
        Api.getUrl().create(ApiEndpoint.class).userRegister(name, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RegisterModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(RegisterModel registerModel) {
                        showLoading(false);
                        showMessage(registerModel.getMessage());
                        // Goes back to a login screen below this one if there is one, else opens it.
                        startActivity(new Intent(DaftarActivity.this, MasukActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        showMessage(ErrorUtils.message(e));
                    }
                });
    }

    private void showLoading(boolean loading) {
        pbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        btnRegister.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
