/*
 * Reads the comment type and the item id from prefs once in onCreate, then asks CommentPresenter
 * for the list and shows it in a new CommentAdapter on each load. Sending trims the text and
 * rejects an empty one. Only for a logged-in user does it post the text with the token. On success
 * the box is cleared, the server's message is shown and the list is fetched again. The presenter
 * reports two states through separate callbacks: the progress bar covers the list load, and the
 * send button's enabled state covers a post.
 */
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
import com.syrono.globalvillage.utils.Commons;
import com.syrono.globalvillage.utils.FunctionHelper;

/**
 * All comments of an article, video, product or harvest, and a box to add one. The detail screen
 * that starts it stores the type and the item's id in prefs.
 */
public class CommentActivity extends AppCompatActivity implements CommentContract.View {

    RecyclerView rvComment;
    EditText etComment;
    Button btnSend;
    ProgressBar pbLoading;

    private CommentPresenter commentPresenter;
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

        commentPresenter = new CommentPresenter(this);
        // Read only here, so a type or id written to prefs later does not change this open screen.
        type = App.prefsManager.getString(PrefsManager.SESS_COMMENT_TYPE);
        id = App.prefsManager.getString(PrefsManager.SESS_COMMENT_ADD_ID);

        btnSend.setOnClickListener(v -> {
            // Trimmed first, so text made only of spaces counts as empty and is never sent.
            String comment = etComment.getText().toString().trim();
            if (comment.isEmpty()) {
                showMessage(getString(R.string.comment_empty));
            } else if (Commons.isLoggedIn(this)) {
                commentPresenter.requestAddComment(type, FunctionHelper.getToken(), id, comment);
            }
        });
        // Runs on every creation, including a recreated one, since no list is kept between
        // instances.
        commentPresenter.requestComment(type, id);
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void isReqComment(ResponseComment response) {
        // Each load builds a new adapter from the reply rather than updating the old one in place.
        rvComment.setAdapter(new CommentAdapter(response.getData()));
    }

    @Override
    public void onSendingComment() {
        // Disabled rather than hidden, so the button stays in place and cannot send twice while a
        // post is running.
        btnSend.setEnabled(false);
    }

    @Override
    public void onDismissSendingComment() {
        btnSend.setEnabled(true);
    }

    @Override
    public void isReqAddComment(ResponseCommentAdd response) {
        // Cleared only on success, so a failed post leaves the text ready to send again.
        etComment.setText("");
        showMessage(response.getMessage());
        // Fetches the whole list again, so the new comment appears with the name, photo and date
        // the server gives it.
        commentPresenter.requestComment(type, id);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
