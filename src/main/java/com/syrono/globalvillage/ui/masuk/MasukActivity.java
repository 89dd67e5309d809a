/*
 * Login screen: checks that email and password are filled in, sends them through MasukPresenter,
 * and on a response writes the user's token and details to App.prefsManager. The presenter swaps
 * the progress bar for the login button during the call and sends back either the LoginModel or an
 * error message. Two links open the forgot-password and registration screens on top of this one.
 */
package com.syrono.globalvillage.ui.masuk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.Constant;
import com.syrono.globalvillage.data.database.PrefsManager;
import com.syrono.globalvillage.data.model.user.LoginModel;
import com.syrono.globalvillage.ui.daftar.DaftarActivity;
import com.syrono.globalvillage.ui.forgotpassword.ForgotPasswordActivity;

/**
 * Login screen. On success it stores the user's session, sets Constant.JUST_LOGIN so that
 * HomeActivity opens the profile, and closes.
 */
public class MasukActivity extends AppCompatActivity implements MasukContract.View {

    /**
     * Looked up in onCreate; the other methods assume onCreate has run.
     */
    EditText etEmail;
    EditText etPassword;
    Button btnLogin;
    ProgressBar pbLoading;

    private MasukPresenter masukPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masuk);
        getSupportActionBar().setTitle(R.string.login);

        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        btnLogin = findViewById(R.id.btnLogin);
        pbLoading = findViewById(R.id.pbLoading);
        TextView tvForgotPassword = findViewById(R.id.tvForgotPassword);
        TextView tvRegister = findViewById(R.id.tvRegister);
        masukPresenter = new MasukPresenter(this);

        btnLogin.setOnClickListener(v -> {
            String email = etEmail.getText().toString().trim();
            // The password is not trimmed, so spaces around it are sent as typed; only an empty
            // field is rejected.
            String password = etPassword.getText().toString();
            if (email.isEmpty() || password.isEmpty()) {
                showMessage(getString(R.string.form_empty));
            } else {
                masukPresenter.requestLogin(email, password);
            }
        });
        tvForgotPassword.setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
        // Registration opens above this screen; on success DaftarActivity comes back to this
        // instance through CLEAR_TOP and SINGLE_TOP.
        tvRegister.setOnClickListener(v -> startActivity(new Intent(this, DaftarActivity.class)));
    }

    @Override
    public void isReqLogin(LoginModel loginModel) {
        // The session is written before the flag is set and the screen closes, so the next screen
        // to resume already finds the stored user.
        saveSession(loginModel.getData());
        Constant.JUST_LOGIN = true;
        finish();
    }

    /**
     * Each value is stored as the response returns it; IS_LOGIN is written last, after every
     * session string.
     */
    private void saveSession(LoginModel.Data user) {
        App.prefsManager.putString(PrefsManager.SESS_API_TOKEN, user.getApiToken());
        App.prefsManager.putString(PrefsManager.SESS_ID, user.getId());
        App.prefsManager.putString(PrefsManager.SESS_NAME, user.getName());
        App.prefsManager.putString(PrefsManager.SESS_EMAIL, user.getEmail());
        App.prefsManager.putString(PrefsManager.SESS_PHONE, user.getPhone());
        App.prefsManager.putString(PrefsManager.SESS_PHOTO, user.getPhoto());
        App.prefsManager.putString(PrefsManager.SESS_ADDRESS, user.getAddress());
        App.prefsManager.putBoolean(PrefsManager.IS_LOGIN, true);
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
        // Hidden rather than disabled, so no second login can be sent while one is running.
        btnLogin.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoading() {
        pbLoading.setVisibility(View.GONE);
        btnLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
