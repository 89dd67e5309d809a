/*
 * Shows one village loaded from the server. onCreate binds the views, sets up a horizontal gallery
 * and two vertical lists, then starts the request through VillageDetailPresenter. When the data
 * arrives, isReqVillageDetail fills the header and gives each list a new adapter; on failure only
 * a toast appears and the views stay empty.
 */
package com.syrono.globalvillage.ui.desa.detail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.database.PrefsManager;
import com.syrono.globalvillage.data.model.desa.detail.DataDetail;
import com.syrono.globalvillage.utils.ImageUtils;

/**
 * One village: image, name, location, photo gallery and its farming and livestock potential. The
 * village id comes from prefs, stored by the screen that opens this one.
 */
public class VillageDetailActivity extends AppCompatActivity implements VillageDetailContract.View {

    ImageView ivBack;
    ImageView ivImage;
    TextView tvNameDesa;
    TextView tvLocation;
    RecyclerView rvGaleri;
    RecyclerView rvPotensiPertanian;
    RecyclerView rvPotensiPeternakan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_detail);
        ButterKnife.bind(this);

        ivBack.setOnClickListener(v -> finish());
        rvGaleri.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPotensiPertanian.setLayoutManager(new LinearLayoutManager(this));
        rvPotensiPeternakan.setLayoutManager(new LinearLayoutManager(this));

        // The presenter is not kept in a field; it still reports to this activity through the
        // reference passed in.
        new VillageDetailPresenter(this)
                .requestVillageDetail(App.prefsManager.getString(PrefsManager.SESS_VILLAGE_ID));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isReqVillageDetail(DataDetail village) {
        ImageUtils.getPicasso(ivImage, village.getImage());
        tvNameDesa.setText(village.getVillageName());
        // District comes first, then regency: district "A" and regency "B" give "A, B".
        tvLocation.setText(village.getDistrictName() + ", " + village.getRegencyName());
        // Adapters are created only here, so every list stays empty until the response arrives.
        rvGaleri.setAdapter(new GaleriAdapter(village.getDataPhotos()));
        rvPotensiPertanian.setAdapter(new PotensiAdapter(village.getPotensiPertanian()));
        rvPotensiPeternakan.setAdapter(new PotensiAdapter(village.getPotensiPeternakan()));
    }
}
