/*
 * Requests a password reset for one email address and reacts to the result. The send button passes
 * a non-empty address to ForgotPasswordPresenter, which drives the screen back through
 * showLoading, dismissLoading, showMessage and, once the server accepts the request,
 * isReqForgotPassword. The views are bound in onCreate, and onDestroy detaches the presenter
 * before unbinding them.
 */
package com.syrono.globalvillage.ui.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.ui.masuk.MasukActivity;
import com.ndroid.CoolEditText;

import java.util.Objects;

public class ForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordContract.View {
    CoolEditText etEmail;
    Button btnSend;
    ProgressBar pbLoading;

    private Unbinder unbinder;

    private ForgotPasswordPresenter forgotPasswordPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout and the listener below needs btnSend.
        unbinder = ButterKnife.bind(this);

        forgotPasswordPresenter = new ForgotPasswordPresenter(this);

        btnSend.setOnClickListener(v -> {
            // Only the exact empty string is rejected here, so an address made only of spaces
            // still reaches the presenter.
            String email = Objects.requireNonNull(etEmail.getText()).toString();
            if (email.isEmpty()) {
                Toast.makeText(ForgotPasswordActivity.this, "Form tidak boleh kosong", Toast.LENGTH_SHORT).show();
            } else {
                forgotPasswordPresenter.requestForgotPassword(email);
            }
        });
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
        btnSend.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoading() {
        pbLoading.setVisibility(View.GONE);
        btnSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(ForgotPasswordActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isReqForgotPassword() {
        etEmail.setText("");
        // With CLEAR_TOP, a login screen already in the task comes forward and the activities
        // above it close; finish() removes this form in any case.
        startActivity(new Intent(this, MasukActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching first keeps a late server answer from calling into views that unbind is about
        // to set to null.
        forgotPasswordPresenter.detachView();
        unbinder.unbind();
    }
}
