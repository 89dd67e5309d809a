/*
 * Registration screen: reads name, email and password, and rejects the form without a request when
 * any of them is empty; otherwise hands them to DaftarPresenter. The presenter swaps the progress
 * bar for the register button while the call runs, then calls back with the response or an error
 * message. On a response the screen shows the server's message before leaving.
 */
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
import com.syrono.globalvillage.ui.masuk.MasukActivity;

/**
 * Registration screen. On success it moves on to the login screen.
 */
public class DaftarActivity extends AppCompatActivity implements DaftarContract.View {

    /**
     * Looked up in onCreate; the other methods assume onCreate has run.
     */
    EditText etName;
    EditText etEmail;
    EditText etPassword;
    Button btnRegister;
    ProgressBar pbLoading;

    private DaftarPresenter daftarPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar);
        // Assumes the theme supplies an action bar, since getSupportActionBar() returns null
        // otherwise.
        getSupportActionBar().setTitle(R.string.register);

        etName = findViewById(R.id.etName);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        btnRegister = findViewById(R.id.btnRegister);
        pbLoading = findViewById(R.id.pbLoading);
        daftarPresenter = new DaftarPresenter(this);

        btnRegister.setOnClickListener(v -> {
            // Name and email are trimmed but the password is kept as typed, so a name of only
            // spaces is rejected while a password of only spaces counts as filled in.
            String name = etName.getText().toString().trim();
            String email = etEmail.getText().toString().trim();
            String password = etPassword.getText().toString();
            if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
                showMessage(getString(R.string.form_empty));
            } else {
                daftarPresenter.requestRegister(name, email, password);
            }
        });
    }

    @Override
    public void isReqRegister(RegisterModel registerModel) {
        showMessage(registerModel.getMessage());
        // Goes back to a login screen below this one if there is one, else opens it.
        startActivity(new Intent(this, MasukActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Removes the registration screen, so Back from the login screen does not return to the
        // filled form.
        finish();
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
        // A GONE button cannot be tapped, so no second register request starts while one is
        // running.
        btnRegister.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoading() {
        pbLoading.setVisibility(View.GONE);
        btnRegister.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
