/*
 * Lets a user enter a new plot of land, with a name, a description, a size and its unit, and all
 * three pictures, then submits it through LahanUserPresenter. Tapping one of the three image views
 * records which slot is being filled and opens a chooser. The picked picture comes back in
 * onActivityResult, where it is compressed and stored in that slot's file. The save button checks
 * the form and the three slots, then hands everything to requestCreate. The presenter reports back
 * through showLoading, dismissLoading and isReqCreate, and isReqCreate closes the screen when the
 * server answers with a true status.
 */
package com.syrono.globalvillage.ui.lahanuser.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.lahan.user.ResponseLahanUser;
import com.syrono.globalvillage.ui.lahanuser.LahanUserContract;
import com.syrono.globalvillage.ui.lahanuser.LahanUserPresenter;
import com.ndroid.CoolEditText;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class LahanCreateActivity extends AppCompatActivity implements LahanUserContract.View {
    private static final String TAG = "LahanCreateActivity";

    private LahanUserPresenter lahanUserPresenter;
    /**
     * Which picture slot the next picked image goes into: 1, 2 or 3, set by the tap on that image
     * view. It stays 0 until the first tap, and onImagePicked drops a picture while it is 0.
     */
    private int imagePositionSelected = 0;

    /**
     * Compressed picture for each slot. A file whose length() is 0 counts as not yet picked, and
     * the save check tests exactly that.
     */
    private File mFilePicture1 = new File("");
    private File mFilePicture2 = new File("");
    private File mFilePicture3 = new File("");

    // Bound by LahanCreateActivity_ViewBinding
    RoundedCornerImageView image1;
    RoundedCornerImageView image2;
    RoundedCornerImageView image3;
    Button btnSimpan;
    ProgressBar pbLoading;
    CoolEditText etDeskripsi;
    CoolEditText etLuas;
    CoolEditText etNama;
    Spinner spinnerUnitArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lahan_create);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tambahkan Lahan");

        // Fills the view fields through LahanCreateActivity_ViewBinding. It must follow
        // setContentView and come before the listeners below are attached, or those fields are
        // still null.
        ButterKnife.bind(this);

        lahanUserPresenter = new LahanUserPresenter(this);

        // All three slots share the same chooser call, so only the slot number written first tells
        // onActivityResult where the result belongs. For example, tapping image2 sets 2, and the
        // picture picked afterwards is stored in mFilePicture2.
        image1.setOnClickListener((v) -> {
            imagePositionSelected = 1;
            EasyImage.openChooserWithGallery(this, "Choose Image", 99);
        });

        image2.setOnClickListener((v) -> {
            imagePositionSelected = 2;
            EasyImage.openChooserWithGallery(this, "Choose Image", 99);
        });

        image3.setOnClickListener((v) -> {
            imagePositionSelected = 3;
            EasyImage.openChooserWithGallery(this, "Choose Image", 99);
        });

        btnSimpan.setOnClickListener((v) -> {
            String nama = etNama.getText().toString();
            String deskripsi = etDeskripsi.getText().toString();
            String luas = etLuas.getText().toString();
            String unitArea = spinnerUnitArea.getSelectedItem().toString();

            // Text fields are checked first, then the size, then all three pictures. Nothing is
            // sent until all checks pass.
            if(nama.isEmpty() || deskripsi.isEmpty() || luas.isEmpty()) {
                Toast.makeText(this, "Form tidak boleh kosong", Toast.LENGTH_SHORT).show();
            } else if (!luas.matches("\\d{1,9}")) {
                // Reached when the size holds anything but one to nine digits. "2.5", "-3" and
                // "1234567890" land here, while "250" goes on. The nine-digit limit keeps the
                // value under Integer.MAX_VALUE, 2147483647.
                Toast.makeText(this, "Luas lahan tidak valid", Toast.LENGTH_SHORT).show();
            } else if (mFilePicture1.length() == 0 || mFilePicture2.length() == 0 || mFilePicture3.length() == 0) {
                // Reached only when the text checks passed but at least one slot still has a
                // zero-length file, so a single missing picture blocks the whole save.
                Toast.makeText(this, "Lengkapi gambar terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else {
                // luas is a whole number of at most nine digits, so Integer.parseInt takes it.
                lahanUserPresenter.requestCreate(
                        App.prefsManager.getString("api_token"),
                        "asdf",
                        "1107061005",
                        nama,
                        deskripsi,
                        Integer.parseInt(luas),
                        unitArea,
                        mFilePicture1,
                        mFilePicture2,
                        mFilePicture3
                );
            }

        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back key, and returning true reports the navigation as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage reads the chooser result and, when a picture was picked, calls onImagePicked
        // with its file. imagePositionSelected, set before the chooser opened, then picks the
        // slot.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                try {
                    switch (imagePositionSelected) {
                        case 1:
                            // If compression throws IOException, the slot keeps its previous file,
                            // so it still counts as empty or as its earlier picture, and the user
                            // is told.
                            mFilePicture1 = new Compressor(LahanCreateActivity.this).compressToFile(imageFile);
                            // The preview is loaded from the picked file itself, while the field
                            // keeps the compressed copy that the save uploads.
                            Picasso.get().load(imageFile).into(image1);
                            break;
                        case 2:
                            mFilePicture2 = new Compressor(LahanCreateActivity.this).compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image2);
                            break;
                        case 3:
                            mFilePicture3 = new Compressor(LahanCreateActivity.this).compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image3);
                            break;
                        // An imagePositionSelected of 0 lands here, and the picture is dropped.
                        default:
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    showMessage("Gambar gagal diproses");
                }

            }
        });
    }

    @Override
    public void showLoading() {
        // The save button is hidden while a request runs, so it cannot be tapped again until
        // dismissLoading shows it.
        pbLoading.setVisibility(View.VISIBLE);
        btnSimpan.setVisibility(View.GONE);
    }

    @Override
    public void dismissLoading() {
        pbLoading.setVisibility(View.GONE);
        btnSimpan.setVisibility(View.VISIBLE);

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void isReqLahanUser(ResponseLahanUser responseLahanUser) {

    }

    @Override
    public void isReqDelete() {

    }

    @Override
    public void isReqDetail(ResponseBody responseBody) {

    }

    @Override
    public void isReqCreate(ResponseBody responseBody) {
        try {
            // responseBody.string() reads the whole body, and it can be read only once. The body
            // must be a JSON object with a string message and a boolean status. If either is
            // missing or the text is not JSON, JSONException is caught and no toast is shown.
            JSONObject jsonResponse = new JSONObject(responseBody.string());
            String message = jsonResponse.getString("message");
            boolean status = jsonResponse.getBoolean("status");

            // The server's message is shown whenever both keys parse. The screen closes only when
            // status is true, so on false the user stays on the form and can save again.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            if(status) {
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void isReqUpdate(ResponseBody responseBody) {

    }
}
