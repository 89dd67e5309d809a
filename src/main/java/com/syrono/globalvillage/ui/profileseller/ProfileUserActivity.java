package com.syrono.globalvillage.ui.profileseller;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.database.PrefsManager;
import com.syrono.globalvillage.data.model.user.ProfileModel;
import com.syrono.globalvillage.ui.profileseller.produk.ProductProfileFragment;
import com.syrono.globalvillage.utils.ImageUtils;

/**
 * Profile of the seller stored under "sess_seller_id" (written by ProductDetailActivity): name,
 * photo and, in ProductProfileFragment, the seller's products.
 */
public class ProfileUserActivity extends AppCompatActivity implements ProfileUserContract.View {

    ImageView ivPhoto;
    TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_user);
        getSupportActionBar().setTitle(R.string.title_seller_profile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ivPhoto = findViewById(R.id.ivPhoto);
        tvName = findViewById(R.id.tvName);

        // The fragment reads the same seller id and loads the products itself.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flProduct, new ProductProfileFragment())
                .commit();

        String sellerId = App.prefsManager.getString(PrefsManager.SESS_SELLER_ID);
        new ProfileUserPresenter(this).requestProfileSeller(sellerId);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isReqProfileSeller(ProfileModel profile) {
        tvName.setText(profile.getData().getName());
        ImageUtils.getPicassoResize(ivPhoto, profile.getData().getPhoto());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
