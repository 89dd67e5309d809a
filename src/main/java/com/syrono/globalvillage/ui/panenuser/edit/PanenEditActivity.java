/*
 * Lets the user edit an existing harvest entry, whose id is read from shared preferences, and save
 * it back. Loading runs as a chain: onCreate asks for the user's lands, and isReqLahanUser fills
 * the land spinner and asks for categories and units. isReqSpinnerPanen fills those spinners and
 * then asks for the entry's detail, and isReqDetail fills the form and selects the saved land,
 * category and unit by name. That order matters because the selection looks names up in lists the
 * earlier steps filled. The save button checks the form and sends the update with only the newly
 * picked images. A success status returns to the harvest list.
 */
package com.syrono.globalvillage.ui.panenuser.edit;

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
import com.syrono.globalvillage.data.model.panen.user.ResponsePanenUser;
import com.syrono.globalvillage.data.model.unit.DataUnitItem;
import com.syrono.globalvillage.ui.lahanuser.LahanUserContract;
import com.syrono.globalvillage.ui.lahanuser.LahanUserPresenter;
import com.syrono.globalvillage.ui.panenuser.PanenUserActivity;
import com.syrono.globalvillage.ui.panenuser.PanenUserContract;
import com.syrono.globalvillage.ui.panenuser.PanenUserPresenter;
import com.syrono.globalvillage.ui.panenuser.create.PanenCreateContract;
import com.syrono.globalvillage.ui.panenuser.create.PanenCreatePresenter;
import com.syrono.globalvillage.ui.panenuser.create.SpinnerPanen;
import com.syrono.globalvillage.utils.FunctionHelper;
import com.ndroid.CoolEditText;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class PanenEditActivity extends AppCompatActivity implements LahanUserContract.View, PanenCreateContract.View, PanenUserContract.View {

    /**
     * Set by an image click listener before the chooser opens, and read in onImagePicked to pick
     * the slot. While it is still 0 no case matches, and a picked image is dropped.
     */
    private int imagePositionSelected = 0;

    // Empty placeholder files mean no new image was picked
    private File mFilePicture1 = new File("");
    private File mFilePicture2 = new File("");
    private File mFilePicture3 = new File("");

    private PanenCreatePresenter panenCreatePresenter;
    private LahanUserPresenter lahanUserPresenter;
    private PanenUserPresenter panenUserPresenter;

    private SimpleDateFormat dateFormatter, dateFormatterAPI;

    /**
     * An empty string and 0 mean "not chosen" for land and category, and the save check refuses to
     * send while either keeps its initial value. mIdUnit is not part of that check, so 0 is sent
     * if no unit was ever selected.
     */
    private String mLandId = "";
    private int mIdCategoryPanen = 0;
    private int mIdUnit = 0;
    private String mEstimatedDate = "";
    /**
     * Names of the saved unit, land and category from the detail response, used to find their
     * spinner positions.
     */
    private String mUnitName = "";
    private String mLahanName = "";
    private String mCategoryName = "";

    /**
     * Each list holds names in the same order as the response items behind its spinner. A spinner
     * position therefore indexes straight into those items to get the id.
     */
    private List<String> unitNames = new ArrayList<>();
    private List<String> categoryNames = new ArrayList<>();
    private List<String> lahanList = new ArrayList<>();

    /**
     * Read once, when the activity object is constructed and before onCreate. It is used both to
     * load the detail and as the id sent with the update.
     */
    private String panenId = App.prefsManager.getString("sess_panen_user_id");

    @BindView(R.id.spinner_lahan)
    Spinner spinnerLahan;

    @BindView(R.id.spinner_category)
    Spinner spinnerCategory;

    @BindView(R.id.spinner_unit_area)
    Spinner spinnerUnitArea;

    @BindView(R.id.et_judul)
    CoolEditText etJudul;

    @BindView(R.id.et_deskripsi)
    CoolEditText etDeskripsi;

    @BindView(R.id.et_estimate_date)
    CoolEditText etEstimateDate;

    @BindView(R.id.et_estimate_income)
    CoolEditText etEstimateIncome;

    @BindView(R.id.image_1)
    RoundedCornerImageView image1;

    @BindView(R.id.image_2)
    RoundedCornerImageView image2;

    @BindView(R.id.image_3)
    RoundedCornerImageView image3;

    @BindView(R.id.btn_simpan)
    Button btnSimpan;

    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panen_edit);
        ButterKnife.bind(this);

        // requireNonNull throws at once if the theme gives this activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Edit Hasil Panen");

        lahanUserPresenter = new LahanUserPresenter(this);
        panenCreatePresenter = new PanenCreatePresenter(this);
        panenUserPresenter = new PanenUserPresenter(this);
        // Display format is day, full month name and year. The API format is year-month-day in
        // Latin digits, and the displayed month names follow the device locale.
        dateFormatter = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        dateFormatterAPI = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // Starts the load chain; each later request is fired from the callback of the one before
        // it.
        lahanUserPresenter.requestLahanUser(FunctionHelper.getToken());

        image1.setOnClickListener(v -> {
            imagePositionSelected = 1;
            // All three slots use request code 99, so imagePositionSelected, not the code, tells
            // which slot a result belongs to.
            EasyImage.openChooserWithGallery(PanenEditActivity.this, "Choose Image", 99);
        });

        image2.setOnClickListener(v -> {
            imagePositionSelected = 2;
            EasyImage.openChooserWithGallery(PanenEditActivity.this, "Choose Image", 99);
        });

        image3.setOnClickListener(v -> {
            imagePositionSelected = 3;
            EasyImage.openChooserWithGallery(PanenEditActivity.this, "Choose Image", 99);
        });

        etEstimateDate.setOnClickListener(v -> showDateDialog());

        btnSimpan.setOnClickListener(v -> {
            String judul = etJudul.getText().toString();
            String deskripsi = etDeskripsi.getText().toString();
            String estimatedIncome = etEstimateIncome.getText().toString();

            // Title, description, income, land, category and date must all be filled; the unit is
            // not checked here.
            if (!judul.isEmpty() && !deskripsi.isEmpty() && !mLandId.isEmpty() &&
                    mIdCategoryPanen != 0 && !mEstimatedDate.isEmpty() && !estimatedIncome.isEmpty()) {

                File initFile1 = null;
                // A length of 0 covers both the empty placeholder and a file that does not exist,
                // so that slot is passed as null. A compressed pick has content and is passed on.
                if (!(mFilePicture1.length() == 0)) {
                    initFile1 = mFilePicture1;
                }

                File initFile2 = null;
                if (!(mFilePicture2.length() == 0)) {
                    initFile2 = mFilePicture2;
                }

                File initFile3 = null;
                if (!(mFilePicture3.length() == 0)) {
                    initFile3 = mFilePicture3;
                }

                // mEstimatedDate is already in API form at this point, set either from the detail
                // response or from the date dialog.
                panenCreatePresenter.requestUpdate(panenId, FunctionHelper.getToken(), judul, deskripsi, mLandId, mIdCategoryPanen, mEstimatedDate, estimatedIncome, mIdUnit, initFile1, initFile2, initFile3);
            } else {
                Toast.makeText(PanenEditActivity.this, "Form tidak boleh kosong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage turns the chooser's result into a file. Only onImagePicked is overridden, so
        // every other outcome is left to DefaultCallback.
        EasyImage.handleActivityResult(requestCode, resultCode, data, PanenEditActivity.this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                try {
                    switch (imagePositionSelected) {
                        // The compressed copy is what gets uploaded, while the preview loads the
                        // original picked file.
                        case 1:
                            mFilePicture1 = new Compressor(PanenEditActivity.this).compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image1);
                            break;
                        case 2:
                            mFilePicture2 = new Compressor(PanenEditActivity.this).compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image2);
                            break;
                        case 3:
                            mFilePicture3 = new Compressor(PanenEditActivity.this).compressToFile(imageFile);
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
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void showLoading() {
        pbLoading.setVisibility(View.VISIBLE);
        // The save button is hidden while a request runs, so it cannot be pressed again until
        // dismissLoading brings it back.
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
     * These callbacks are required by the presenters' contracts. This screen only acts on the
     * lists, the detail and the update result, so they do nothing.
     */
    @Override
    public void isReqPanen(ResponsePanenUser responsePanenUser) {

    }

    @Override
    public void isReqCreate(ResponseBody responseBody) {

    }

    @Override
    public void isReqSpinnerPanen(SpinnerPanen spinnerPanen) {
        List<DataCategoryPanenItem> dataCategoryPanenItems = spinnerPanen.getResponseCategoryPanen().getData();
        // An empty category list leaves this spinner without an adapter and mIdCategoryPanen at 0,
        // which blocks saving.
        if (!(dataCategoryPanenItems.size() == 0)) {
            for (int i = 0; i < dataCategoryPanenItems.size(); i++) {
                String name = dataCategoryPanenItems.get(i).getName();
                categoryNames.add(name);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categoryNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerCategory.setAdapter(adapter);
            // A Spinner also reports its initial position once an adapter is set. The id therefore
            // takes the first category's until the detail selects the saved one.
            spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mIdCategoryPanen = dataCategoryPanenItems.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        List<DataUnitItem> dataUnitItems = spinnerPanen.getResponseUnit().getData();
        // With no units the spinner stays empty and mIdUnit stays 0, which is the value then sent
        // on save.
        if (!(dataUnitItems.size() == 0)) {
            for (int i = 0; i < dataUnitItems.size(); i++) {
                String name = dataUnitItems.get(i).getName();
                unitNames.add(name);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, unitNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerUnitArea.setAdapter(adapter);
            spinnerUnitArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mIdUnit = dataUnitItems.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // The detail is requested only now, after both lists are filled, so that isReqDetail can
        // find the saved names in them.
        panenUserPresenter.requestDetail(panenId);
    }

    @Override
    public void isReqUpdate(ResponseBody responseBody) {
        try {
            // responseBody.string() reads and consumes the body, so it can be called only once per
            // response.
            JSONObject jsonResponse = new JSONObject(responseBody.string());

            // A missing status or message key throws a JSONException, which is only logged. No
            // toast appears and the screen stays open.
            String status = jsonResponse.getString("status");
            String message = jsonResponse.getString("message");

            // The server's message is shown either way. A status other than "success" leaves the
            // screen open.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            if (status.equals("success")) {
                // Opens the harvest list afresh and finishes this screen, so Back does not return
                // to the edit form.
                Intent intent = new Intent(PanenEditActivity.this, PanenUserActivity.class);
                startActivity(intent);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void isReqLahanUser(ResponseLahanUser responseLahanUser) {
        List<DataItem> lahanUsers = responseLahanUser.getData();
        // An empty land list shows a hint and leaves mLandId empty, which blocks saving. The
        // category and unit load still goes ahead below.
        if (!(lahanUsers.size() == 0)) {
            for (int i = 0; i < lahanUsers.size(); i++) {
                String name = lahanUsers.get(i).getName();
                lahanList.add(name);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, lahanList);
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
            Toast.makeText(this, "Lahan masih kosong. Tambahkan lahan terlebih dahulu.", Toast.LENGTH_SHORT).show();
        }

        panenCreatePresenter.requestSpinnerPanen();
    }

    @Override
    public void isReqDelete() {

    }

    @Override
    public void isReqDetail(ResponseBody responseBody) {
        try {
            // Every value is read before any widget is touched. A missing key therefore fails the
            // whole load with a JSONException and leaves the form as it was.
            JSONObject jsonResponse = new JSONObject(responseBody.string());
            JSONObject jsonData = jsonResponse.getJSONObject("data");

            String title = jsonData.getString("title");
            String description = jsonData.getString("description");

            // back_images must hold at least three objects: the first carries image_1, the second
            // image_2 and the third image_3.
            JSONArray jsonImages = jsonData.getJSONArray("back_images");
            JSONObject jsonImagesItem = jsonImages.getJSONObject(0);
            String urlImage1 = jsonImagesItem.getString("image_1");
            JSONObject jsonImagesItem2 = jsonImages.getJSONObject(1);
            String urlImage2 = jsonImagesItem2.getString("image_2");
            JSONObject jsonImagesItem3 = jsonImages.getJSONObject(2);
            String urlImage3 = jsonImagesItem3.getString("image_3");

            String estimatedDate = jsonData.getString("estimated_date");
            // estimated_income must be an integer value, and it is shown as its decimal text.
            int estimatedIncome = jsonData.getInt("estimated_income");

            JSONObject jsonUnit = jsonData.getJSONObject("unit");
            JSONObject jsonLand = jsonData.getJSONObject("land");

            mUnitName = jsonUnit.getString("name");
            // The category comes as its name, as panen.detail.DataDetail reads it.
            mCategoryName = jsonData.getString("category");
            mLahanName = jsonLand.getString("name");

            etJudul.setText(title);
            etDeskripsi.setText(description);
            etEstimateDate.setText(estimatedDate);
            // The date is shown as received and converted for the API, so "05 March 2020" becomes
            // "2020-03-05".
            mEstimatedDate = dateConvertToFormatApi(estimatedDate);
            etEstimateIncome.setText(String.valueOf(estimatedIncome));

            // The existing images are only displayed. mFilePicture1 to 3 stay empty, so saving
            // without new picks passes null for all three images.
            Picasso.get().load(urlImage1).into(image1);
            Picasso.get().load(urlImage2).into(image2);
            Picasso.get().load(urlImage3).into(image3);

            // Each saved value is matched by name, so the name in the detail must equal one in the
            // list filled earlier. post defers each selection to a later pass of the main thread's
            // queue.
            spinnerUnitArea.post(() -> spinnerUnitArea.setSelection(unitNames.indexOf(mUnitName)));
            spinnerCategory.post(() -> spinnerCategory.setSelection(categoryNames.indexOf(mCategoryName)));
            spinnerLahan.post(() -> spinnerLahan.setSelection(lahanList.indexOf(mLahanName)));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showDateDialog() {
        Calendar calendar = Calendar.getInstance();

        // monthOfYear is zero-based like Calendar's month, so it goes straight into set().
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar newDate = Calendar.getInstance();
            newDate.set(year, monthOfYear, dayOfMonth);
            // Two forms are kept: the shown text follows the device locale, while mEstimatedDate
            // is what gets sent.
            etEstimateDate.setText(dateFormatter.format(newDate.getTime()));
            mEstimatedDate = dateFormatterAPI.format(newDate.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    private String dateConvertToFormatApi(String date) {
        // The server's month names are English, so they are parsed in Locale.US whatever the
        // device locale.
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy", Locale.US);

        Date myDate;
        try {
            // The input is the detail's estimated_date, expected as a two-digit day, an English
            // month name and the year.
            myDate = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure mEstimatedDate becomes "", so the save check asks for a date.
            return "";
        }

        return dateFormatterAPI.format(myDate);
    }
}
