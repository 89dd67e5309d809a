package com.syrono.globalvillage.ui.comment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.database.PrefsManager;
import com.syrono.globalvillage.data.model.comment.ResponseComment;
import com.syrono.globalvillage.data.model.comment.add.ResponseCommentAdd;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;
import com.syrono.globalvillage.data.network.ErrorUtils;
import com.syrono.globalvillage.utils.Commons;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * All comments of an article, video, product or harvest, and a box to add one. The detail screen
 * that starts it stores the type and the item's id in prefs.
 */
public class CommentActivity extends AppCompatActivity {

    RecyclerView rvComment;
    EditText etComment;
    Button btnSend;
    ProgressBar pbLoading;

    private ApiEndpoint endpoint;
    private String type;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        getSupportActionBar().setTitle(R.string.title_comment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rvComment = findViewById(R.id.rvComment);
        etComment = findViewById(R.id.etComment);
        btnSend = findViewById(R.id.btnSend);
        pbLoading = findViewById(R.id.pbLoading);
        rvComment.setLayoutManager(new LinearLayoutManager(this));

        endpoint = Api.getUrl().create(ApiEndpoint.class);
        type = App.prefsManager.getString(PrefsManager.SESS_COMMENT_TYPE);
        id = App.prefsManager.getString(PrefsManager.SESS_COMMENT_ADD_ID);

        btnSend.setOnClickListener(v -> {
            String comment = etComment.getText().toString().trim();
            if (comment.isEmpty()) {
                showMessage(getString(R.string.comment_empty));
            } else if (Commons.isLoggedIn(this)) {
                addComment(comment);
            }
        });
        getComments();
    }

    private void getComments() {
        pbLoading.setVisibility(View.VISIBLE);
        endpoint.getCommentType(type, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseComment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ResponseComment response) {
                        pbLoading.setVisibility(View.GONE);
                        rvComment.setAdapter(new CommentAdapter(response.getData()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        pbLoading.setVisibility(View.GONE);
                        showMessage(e.getMessage());
                    }
                });
    }

    private void addComment(String comment) {
        btnSend.setEnabled(false);
        String token = App.prefsManager.getString(PrefsManager.SESS_API_TOKEN);
        endpoint.addCommentType(type, token, id, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseCommentAdd>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ResponseCommentAdd response) {
                        btnSend.setEnabled(true);
                        etComment.setText("");
                        showMessage(response.getMessage());
                        getComments();
                    }

                    @Override
                    public void onError(Throwable e) {
                        btnSend.setEnabled(true);
                        showMessage(ErrorUtils.message(e));
                    }
                });
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
