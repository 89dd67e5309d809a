/*
 * Screen where the user types the old and new passwords. The button checks that both are
 * non-empty, then hands them with the stored token to ChangePassPresenter. The presenter reports
 * back through showLoading, dismissLoading, showMessage and isReqChangePassword. Success shows a
 * toast and closes the screen, and the presenter is detached in onDestroy.
 */
package com.syrono.globalvillage.ui.changepassword;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.utils.FunctionHelper;
import com.ndroid.CoolEditText;

import okhttp3.ResponseBody;

/**
 * Changes the logged-in user's password, then closes.
 */
public class ChangePasswordActivity extends AppCompatActivity implements ChangePassContract.View {
    CoolEditText etOldPass;
    CoolEditText etNewPass;
    Button btnChange;
    ProgressBar pbLoading;

    private Unbinder unbinder;
    private ChangePassPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        getSupportActionBar().setTitle(R.string.change_password);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        unbinder = ButterKnife.bind(this);

        presenter = new ChangePassPresenter(this);

        btnChange.setOnClickListener(v -> {
            String oldPass = etOldPass.getText().toString();
            String newPass = etNewPass.getText().toString();
            // Only emptiness is checked. A password made only of spaces passes, and both are sent
            // as typed, untrimmed.
            if (oldPass.isEmpty() || newPass.isEmpty()) {
                showMessage(getString(R.string.form_empty));
            } else {
                presenter.requestChangePassword(FunctionHelper.getToken(), oldPass, newPass);
            }
        });
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
        // Hiding the button while the request runs stops a second tap from sending it again.
        btnChange.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoading() {
        pbLoading.setVisibility(View.GONE);
        btnChange.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isReqChangePassword(ResponseBody responseBody) {
        showMessage(getString(R.string.password_changed));
        // The reply body is not read. Reaching this callback alone counts as success.
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen, returning to whatever started it.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called on every destroy, so the presenter is told the screen is gone.
        presenter.detachView();
        unbinder.unbind();
    }
}
