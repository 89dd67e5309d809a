/*
 * Edits an existing plot of land whose id, like the user's token, comes from App.prefsManager. On
 * creation it asks LandUpdatePresenter for the land's detail and fills the form and the three
 * previews from it. Tapping a preview lets the user pick a replacement picture for that slot,
 * which is compressed before it is stored. The update button checks the text fields and sends them
 * along with only the replaced pictures, passing null for each slot left alone. The presenter
 * answers through the progress, dismiss and result callbacks, and onDestroy detaches it and
 * releases the bound views.
 */
package com.syrono.globalvillage.ui.lahanuser.update;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.lahan.detail.DataDetail;
import com.syrono.globalvillage.data.model.lahan.detail.ResponseLandDetail;
import com.syrono.globalvillage.data.model.lahan.update.ResponseLandUpdate;
import com.ndroid.CoolEditText;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class LandUpdateActivity extends AppCompatActivity implements LandUpdateContract.View {

    private LandUpdatePresenter presenter;
    /**
     * Slot, 1 to 3, that the next picked picture replaces. It stays 0 until a preview is tapped.
     */
    private int imagePositionSelected = 0;

    /**
     * Compressed replacement for each slot. A length of 0 means no replacement was picked, and the
     * save passes null for that slot.
     */
    private File mFilePicture1 = new File("");
    private File mFilePicture2 = new File("");
    private File mFilePicture3 = new File("");
    /**
     * Handle returned by ButterKnife.bind, used in onDestroy to null the bound views.
     */
    private Unbinder unbinder;

    // Bound by LandUpdateActivity_ViewBinding
    CoolEditText etNama;
    CoolEditText etDescription;
    CoolEditText etSize;
    Spinner spUnitArea;
    RoundedCornerImageView image1;
    RoundedCornerImageView image2;
    RoundedCornerImageView image3;
    ProgressBar pbUpdate;
    Button btUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_update);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Edit Lahan");

        // Binding must follow setContentView and come before the listeners are attached and before
        // any detail result can fill the fields.
        unbinder = ButterKnife.bind(this);

        presenter = new LandUpdatePresenter(this);
        // The detail request starts at once. Its result arrives on the main thread through
        // onResultDetail and overwrites whatever is in the form.
        presenter.getLand(getLandId());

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

        btUpdate.setOnClickListener(v -> {

            String mToken = getToken();
            String mLahanId = getLandId();
            // Address and village id are read from App.prefsManager at the moment of the save, not
            // from the form.
            String mAddress = App.prefsManager.getString("address");
            String mVillageId = App.prefsManager.getString("sess_village_id");
            String mName = etNama.getText().toString();
            String mDescription = etDescription.getText().toString();
            String mSize = etSize.getText().toString();
            String mUnitArea = spUnitArea.getSelectedItem().toString();

            // Unlike the create screen, no picture is required here. The size must still be one to
            // nine digits, so "120" passes and "12.5" fails, but empty slots are allowed.
            if(mName.isEmpty() || mDescription.isEmpty() || mSize.isEmpty()) {
                Toast.makeText(this, "Form tidak boleh kosong", Toast.LENGTH_SHORT).show();
            } else if (!mSize.matches("\\d{1,9}")) {
                Toast.makeText(this, "Luas lahan tidak valid", Toast.LENGTH_SHORT).show();
            } else {

                // Only newly picked images are sent
                File mFilePictureTmp1 = null;
                File mFilePictureTmp2 = null;
                File mFilePictureTmp3 = null;

                // Example: if only image2 was replaced, mFilePictureTmp1 and mFilePictureTmp3 stay
                // null. The presenter then builds a file part only for image_2, plus the
                // placeholder part in place of image 1.
                if (mFilePicture1.length() != 0) {
                    mFilePictureTmp1 = mFilePicture1;
                }

                if (mFilePicture2.length() != 0){
                    mFilePictureTmp2 = mFilePicture2;
                }

                if (mFilePicture3.length() != 0){
                    mFilePictureTmp3 = mFilePicture3;
                }

                // mSize is a whole number of at most nine digits, so Integer.parseInt takes it.
                presenter.requestUpdate(
                        mLahanId,
                        mToken,
                        mAddress,
                        mVillageId,
                        mName,
                        mDescription,
                        Integer.parseInt(mSize),
                        mUnitArea,
                        mFilePictureTmp1,
                        mFilePictureTmp2,
                        mFilePictureTmp3
                );
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                try {
                    switch (imagePositionSelected) {
                        case 1:
                            // The preview shows the picked original, while the slot stores the
                            // compressed copy. If compression throws, neither the slot nor its
                            // preview changes.
                            mFilePicture1 = new Compressor(LandUpdateActivity.this).compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image1);
                            break;
                        case 2:
                            mFilePicture2 = new Compressor(LandUpdateActivity.this).compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image2);
                            break;
                        case 3:
                            mFilePicture3 = new Compressor(LandUpdateActivity.this).compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image3);
                            break;
                        // A value of 0, before any preview is tapped, drops the picture.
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
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back key, and returning true reports the navigation as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Clearing the presenter's subscriptions means no request result comes back later to call
        // into views that unbind() has just set to null.
        super.onDestroy();
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onProgressDetail() {
        // Loading the detail and saving share the same progress bar and button, so the button
        // stays hidden while either one runs.
        pbUpdate.setVisibility(View.VISIBLE);
        btUpdate.setVisibility(View.GONE);
    }

    @Override
    public void onDismissDetail() {
        pbUpdate.setVisibility(View.GONE);
        btUpdate.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResultDetail(ResponseLandDetail responseLandDetail) {
        // The detail must carry at least three front images. With fewer, get() throws
        // IndexOutOfBoundsException before any field is filled.
        DataDetail detail = responseLandDetail.getData();

        String imageFront1 = detail.getFrontImages().get(0);
        String imageFront2 = detail.getFrontImages().get(1);
        String imageFront3 = detail.getFrontImages().get(2);

        // The spinner is set to the adapter position of the stored unit. getPosition gives -1 for
        // a unit not in the list, and Math.max turns that into 0, the first entry. The cast
        // expects the spinner's adapter to be an ArrayAdapter.
        etNama.setText(detail.getName());
        etDescription.setText(detail.getDescription());
        etSize.setText(String.valueOf(detail.getLarge()));
        // The land's own unit is selected, or a save would write the first unit over it.
        spUnitArea.setSelection(Math.max(0, ((ArrayAdapter<CharSequence>) spUnitArea.getAdapter()).getPosition(detail.getUnitArea())));

        // The previews show the server's images, but mFilePicture1 to 3 stay zero-length, so a
        // save with no new picks uploads no picture file.
        Picasso.get().load(imageFront1).into(image1);
        Picasso.get().load(imageFront2).into(image2);
        Picasso.get().load(imageFront3).into(image3);
    }

    @Override
    public void onErrorDetail() {

    }

    @Override
    public void onProgressUpdate() {
        pbUpdate.setVisibility(View.VISIBLE);
        btUpdate.setVisibility(View.GONE);
    }

    @Override
    public void onDismissUpdate() {
        pbUpdate.setVisibility(View.GONE);
        btUpdate.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResultUpdate(ResponseLandUpdate update) {
        // Closes the screen after a successful update. The presenter shows the server's message
        // right after this call.
        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Read from App.prefsManager under "sess_lahan_user_id", so the land to edit must be stored
     * there before this screen starts.
     */
    @Override
    public String getLandId() {
        return App.prefsManager.getString("sess_lahan_user_id");
    }

    @Override
    public String getToken() {
        return App.prefsManager.getString("api_token");
    }

}
