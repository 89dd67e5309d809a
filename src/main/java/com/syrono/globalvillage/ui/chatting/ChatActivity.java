package com.syrono.globalvillage.ui.chatting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.syrono.globalvillage.R;

/**
 * Chat screen opened from a product's detail. The API has no chat route, so it shows only its
 * title.
 */
public class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        getSupportActionBar().setTitle(R.string.title_chat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
