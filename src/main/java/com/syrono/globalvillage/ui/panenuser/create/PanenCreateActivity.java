/*
 * Shows a form for adding a harvest record. It loads the user's land list, then the category and
 * unit lists, lets the user pick three photos and an estimated date, and submits everything
 * through the create presenter. Control runs from onCreate to requestLahanUser, whose result in
 * isReqLahanUser fills the land spinner and then calls requestSpinnerPanen. That result in turn
 * fills the category and unit spinners in isReqSpinnerPanen. Spinner listeners, photo picking and
 * the date dialog each write one field, and the save button reads and validates those fields. The
 * activity is the view for two presenters, so showLoading, dismissLoading and showMessage serve
 * both.
 */
package com.syrono.globalvillage.ui.panenuser.create;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.categorypanen.DataCategoryPanenItem;
import com.syrono.globalvillage.data.model.lahan.user.DataItem;
import com.syrono.globalvillage.data.model.lahan.user.ResponseLahanUser;
import com.syrono.globalvillage.data.model.unit.DataUnitItem;
import com.syrono.globalvillage.ui.lahanuser.LahanUserContract;
import com.syrono.globalvillage.ui.lahanuser.LahanUserPresenter;
import com.syrono.globalvillage.ui.panenuser.PanenUserActivity;
import com.ndroid.CoolEditText;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class PanenCreateActivity extends AppCompatActivity implements LahanUserContract.View, PanenCreateContract.View {

    @BindView(R.id.spinnerLahan)
    Spinner spinnerLahan;
    @BindView(R.id.image1)
    RoundedCornerImageView image1;
    @BindView(R.id.image2)
    RoundedCornerImageView image2;
    @BindView(R.id.image3)
    RoundedCornerImageView image3;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.btSave)
    Button btnSimpan;
    @BindView(R.id.etJudul)
    CoolEditText etJudul;
    @BindView(R.id.etDescription)
    CoolEditText etDeskripsi;
    @BindView(R.id.spinnerCategory)
    Spinner spinnerCategory;
    @BindView(R.id.etEstimateDate)
    CoolEditText etEstimateDate;
    @BindView(R.id.etEstimateIncome)
    CoolEditText etEstimateIncome;
    @BindView(R.id.spUnitArea)
    Spinner spinnerUnitArea;

    private LahanUserPresenter lahanUserPresenter;
    private PanenCreatePresenter panenCreatePresenter;
    /**
     * Tells onActivityResult which slot the next picked image fills: 1 to 3 for the three image
     * views, 0 before any tap. It must be set before the chooser opens, because the result
     * callback carries no slot of its own.
     */
    private int imagePositionSelected = 0;
    /**
     * A placeholder whose length() is 0, which the save check reads as "no image yet" until a
     * compressed file replaces it.
     */
    private File mFilePicture1 = new File("");
    private File mFilePicture2 = new File("");
    private File mFilePicture3 = new File("");

    /**
     * dateFormatter gives the text shown in the field. dateFormatterAPI gives the yyyy-MM-dd value
     * sent to the server, and its fixed Locale.US keeps that value independent of the device
     * language.
     */
    private SimpleDateFormat dateFormatter, dateFormatterAPI;

    /**
     * Empty string and 0 mean "not chosen yet". The spinner listeners and the date dialog
     * overwrite them, and the save check rejects the empty or zero ones it tests.
     */
    private String mLandId = "";
    private int mIdCategoryPanen = 0;
    private int mIdUnit = 0;
    private String mEstimatedDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panen_create);
        ButterKnife.bind(this);

        //set toolbar title
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tambahkan Hasil Panen");

        //Initializes presenter
        lahanUserPresenter = new LahanUserPresenter(this);
        panenCreatePresenter = new PanenCreatePresenter(this);

        dateFormatter = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        dateFormatterAPI = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        String api_token = App.prefsManager.getString("api_token");
        // Starts the loading chain. The category and unit lists are requested only after this land
        // request answers.
        lahanUserPresenter.requestLahanUser(api_token);

        image1.setOnClickListener(v -> {
            imagePositionSelected = 1;
            EasyImage.openChooserWithGallery(this, "Choose Image", 99);
        });

        image2.setOnClickListener(v -> {
            imagePositionSelected = 2;
            EasyImage.openChooserWithGallery(this, "Choose Image", 99);
        });

        image3.setOnClickListener(v -> {
            imagePositionSelected = 3;
            EasyImage.openChooserWithGallery(this, "Choose Image", 99);
        });

        etEstimateDate.setOnClickListener(v -> {
            showDateDialog();
        });

        // The token captured above is reused here, so a token change while the screen is open is
        // not picked up.
        btnSimpan.setOnClickListener(v -> {
            String judul = etJudul.getText().toString();
            String deskripsi = etDeskripsi.getText().toString();
            String estimatedIncome = etEstimateIncome.getText().toString();

            // Text fields, land id, category id and date must all be set. For example, if the land
            // list came back empty, mLandId stays "" and this branch shows the "form empty" toast.
            if (!judul.isEmpty() && !deskripsi.isEmpty() && !mLandId.isEmpty() && mIdCategoryPanen != 0 && !mEstimatedDate.isEmpty() && !estimatedIncome.isEmpty()) {
                // Any slot still holding its placeholder (length 0) blocks the submit until all
                // three images are picked.
                if (mFilePicture1.length() == 0 || mFilePicture2.length() == 0 || mFilePicture3.length() == 0) {
                    Toast.makeText(this, "Lengkapi gambar terlebih dahulu", Toast.LENGTH_SHORT).show();
                } else {
                    panenCreatePresenter.requestCreate(api_token, judul, deskripsi, mLandId, mIdCategoryPanen, mEstimatedDate, estimatedIncome, mIdUnit, mFilePicture1, mFilePicture2, mFilePicture3);
                }
            } else {
                Toast.makeText(this, "Form tidak boleh kosong", Toast.LENGTH_SHORT).show();
            }

        });


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up navigation as handled after the back press.
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles image from EasyImage
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                /**
                 * Will return the processed image File.
                 */
                try {
                    // The compressed file is kept for upload, while the original imageFile is what
                    // Picasso displays. If compression throws, the slot keeps its old file and its
                    // preview is left unchanged. A value of 0 matches no case and the image is
                    // ignored.
                    switch (imagePositionSelected) {
                        case 1:
                            mFilePicture1 = new Compressor(PanenCreateActivity.this).compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image1);
                            break;
                        case 2:
                            mFilePicture2 = new Compressor(PanenCreateActivity.this).compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image2);
                            break;
                        case 3:
                            mFilePicture3 = new Compressor(PanenCreateActivity.this).compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image3);
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void showLoading() {
        // Hiding the save button while any request runs keeps the form from being submitted twice.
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

    /**
     * Part of the land presenter's view contract. This screen makes no detail request, so nothing
     * arrives here.
     */
    @Override
    public void isReqDetail(ResponseBody responseBody) {

    }

    @Override
    public void isReqLahanUser(ResponseLahanUser responseLahanUser) {
        List<DataItem> lahanUsers = responseLahanUser.getData();
        // The names list is built in the same order as lahanUsers, so a spinner position maps
        // straight back to the matching land id.
        if (lahanUsers.size() != 0) {
            List<String> lahanList = new ArrayList<String>();
            for (int i = 0; i < lahanUsers.size(); i++) {
                String name = lahanUsers.get(i).getName();
                lahanList.add(name);
            }
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lahanList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerLahan.setAdapter(adapter);
            spinnerLahan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mLandId = lahanUsers.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            // With no land, mLandId stays "", so saving is refused until a land exists.
            Toast.makeText(this, "Lahan masih kosong. Tambahkan lahan terlebih dahulu.", Toast.LENGTH_SHORT).show();
        }

        // Category and unit lists are requested after the land answer whether or not any land came
        // back. A land request that fails never reaches this line, so those lists stay empty.
        panenCreatePresenter.requestSpinnerPanen();
    }

    @Override
    public void isReqCreate(ResponseBody responseBody) {
        JSONObject jsonResponse;
        try {
            // string() reads the whole body. If "message" or "status" is missing, getString throws
            // and the error is only printed, so the user sees no toast.
            jsonResponse = new JSONObject(responseBody.string());
            String message = jsonResponse.getString("message");
            String status = jsonResponse.getString("status");
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // Only the exact status "success" leaves the form. The harvest list screen is started
            // with the back stack cleared, and this form is finished.
            if (status.equals("success")) {
                startActivity(new Intent(this, PanenUserActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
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

    @Override
    public void isReqDelete() {

    }

    @Override
    public void isReqSpinnerPanen(SpinnerPanen spinnerPanen) {
        // Categories and units are filled independently. An empty list leaves its spinner without
        // an adapter and its id at 0.
        List<DataCategoryPanenItem> dataCategoryPanenItems = spinnerPanen.getResponseCategoryPanen().getData();
        if (dataCategoryPanenItems.size() != 0) {
            List<String> categoryNames = new ArrayList<String>();
            for (int i = 0; i < dataCategoryPanenItems.size(); i++) {
                String name = dataCategoryPanenItems.get(i).getName();
                categoryNames.add(name);
            }
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categoryNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerCategory.setAdapter(adapter);
            spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Maps the chosen position back to the category id, relying on categoryNames
                    // sharing the list's order.
                    mIdCategoryPanen = dataCategoryPanenItems.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        List<DataUnitItem> dataUnitItems = spinnerPanen.getResponseUnit().getData();
        if (dataUnitItems.size() != 0) {
            List<String> unitNames = new ArrayList<String>();
            for (int i = 0; i < dataUnitItems.size(); i++) {
                String name = dataUnitItems.get(i).getName();
                unitNames.add(name);
            }
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerUnitArea.setAdapter(adapter);
            spinnerUnitArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position maps to the unit id the same way as for categories.
                    mIdUnit = dataUnitItems.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Opens a date picker preset to today. The chosen date is written both as display text and as
     * the value sent to the server.
     */
    private void showDateDialog() {
        /**
         * Initiate DatePicker dialog
         */
        Calendar newCalendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {

            /**
             * Set Calendar to date selected from dialog
             */
            Calendar newDate = Calendar.getInstance();
            // monthOfYear arrives zero-based, which is the form Calendar.set expects, so index 2
            // becomes the third month with no adjustment.
            newDate.set(year, monthOfYear, dayOfMonth);

            /**
             * Update EditText with selected date
             */
            etEstimateDate.setText(dateFormatter.format(newDate.getTime()));
            mEstimatedDate = dateFormatterAPI.format(newDate.getTime());

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

}
