/*
 * Collects a new land entry (name, street, description, village, area with a unit from the
 * spinner, and up to three gallery images) and hands it to the presenter for upload. The view
 * fields are filled and the clicks wired when onCreate calls ButterKnife.bind, so no field may be
 * touched before that call. The presenter reads values back through the getters. It calls
 * onProgressLand before the request, and after it calls onDismisLand and then either onResultLand
 * or onErrorLand. The chosen village is kept in shared Constant fields, not in this screen.
 */
package com.syrono.globalvillage.ui.lahan.create;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.Constant;
import com.syrono.globalvillage.data.model.lahan.create.ResponseLahan;
import com.syrono.globalvillage.ui.desa.search.VillageSearchActivity;
import com.syrono.globalvillage.utils.FileUtils;
import com.syrono.globalvillage.utils.ImageUtils;
import com.ndroid.CoolEditText;

import java.io.File;

public class LandCreateActivity extends AppCompatActivity implements LandCreateContract.View {
    private final String TAG = "LandCreateActivity";
    private Unbinder unbinder;
    private LandCreatePresenter presenter;

    ProgressBar progressBar;

    CoolEditText editName;
    CoolEditText editStreet;
    CoolEditText editDescription;
    CoolEditText editVillage;
    CoolEditText editLuas;
    Spinner spinner;

    ImageView image1;
    ImageView image2;
    ImageView image3;

    Button btnSubmit;

    /** Image Upload **/
    private int SELECTED_IMAGE = 0;
    /**
     * Gallery choices for the three image slots stay null until a pick returns. SELECTED_IMAGE
     * above records which slot, 1 to 3, the next gallery result fills, and 0 means none yet. Each
     * getImage call turns a URI into a File through FileUtils and stores it in the matching file
     * field.
     */
    private Uri uri1, uri2, uri3;
    private File file1, file2, file3;

    /**
     * Request codes for startActivityForResult; onActivityResult acts only on PICK_IMAGE, which is
     * also passed to the gallery permission check. The village pick is read from Constant in
     * onResume.
     */
    private static final int PICK_IMAGE = 1;
    private static final int SEARCH_VILLAGE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_create);

        getSupportActionBar().setTitle("Tambah lahan baru");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // bind assigns every view field and click handler, and before this line they are all null.
        // The returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);

        // The presenter keeps this activity as its view and builds its endpoint at once.
        presenter = new LandCreatePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on return from the village search screen, so a village picked there
        // appears here. An empty VILLAGE_ID leaves the field as it is.
        if(!Constant.VILLAGE_ID.isEmpty()) {
            editVillage.setText(Constant.VILLAGE_NAME);
        }
    }

    public void openGallery(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent,"Select Image"), PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick gives a result other than RESULT_OK and leaves the slot unchanged.
        // SELECTED_IMAGE chooses the slot; with 0 no case matches and the result is dropped.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            switch (SELECTED_IMAGE){
                case 1:
                    uri1 = data.getData();
                    image1.setImageURI(uri1);
                    break;
                case 2:
                    uri2 = data.getData();
                    image2.setImageURI(uri2);
                    break;
                case 3:
                    uri3 = data.getData();
                    image3.setImageURI(uri3);
                    break;
            }
        }
    }

    @Override
    public void onProgressLand() {
        // Hiding the button while the request runs keeps the user from sending it a second time.
        btnSubmit.setVisibility(android.view.View.GONE);
        progressBar.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onResultLand(ResponseLahan responseLahan) {
        progressBar.setVisibility(android.view.View.GONE);
        btnSubmit.setVisibility(android.view.View.VISIBLE);

        /** Back to Profile Activity **/
        Constant.GO_TO_PROFILE = true;
        String nama = "Joko";
        Log.d(TAG, nama);
        // Closes the form after a successful save, leaving GO_TO_PROFILE set in Constant for the
        // screen that reads it next.
        finish();
    }

    @Override
    public void onDismisLand() {
        progressBar.setVisibility(android.view.View.GONE);
        btnSubmit.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onErrorLand() {

    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getToken() {
        // The token comes from saved preferences under "api_token", and validity rejects an empty
        // one.
        return App.prefsManager.getString("api_token");
    }

    @Override
    public String getName() {
        return editName.getText().toString();
    }

    @Override
    public String getStreet() {
        return editStreet.getText().toString();
    }

    @Override
    public String getVillageId() {
        // The village id is not typed in this form; it is the value the search screen left in
        // Constant.
        return Constant.VILLAGE_ID;
    }

    @Override
    public String getDescription() {
        return editDescription.getText().toString();
    }

    @Override
    public String getLarge() {
        // Returned as raw text, which validity checks for one to nine digits before onSubmit
        // parses it.
        return editLuas.getText().toString();
    }

    @Override
    public String getUnit() {
        // The unit is the label of the selected spinner item.
        return spinner.getSelectedItem().toString();
    }

    @Override
    public File getImage1() {
        // Converts the picked URI on every call and caches the result in file1. validity and
        // onSubmit each call this method, so the conversion runs twice per submit.
        return file1 = FileUtils.getFile(this, uri1);
    }

    @Override
    public File getImage2() {
        // Images 2 and 3 are optional, and the presenter builds no part for them when this returns
        // null.
        return file2 = FileUtils.getFile(this, uri2);
    }

    @Override
    public File getImage3() {
        return file3 = FileUtils.getFile(this, uri3);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow simply closes the screen.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's subscriptions first keeps a late answer from reaching the views
        // that the next line nulls.
        presenter.detachView();
        unbinder.unbind();
    }

    /** Button Submit Click **/
    void onSubmit() {
        // validity() checks that the text fields are non-empty, the area is a whole number and
        // image 1 is present. The area text is parsed to an int here, so "12" becomes 12.
        if(presenter.validity()){
            // parseInt cannot overflow here because validity allows at most nine digits:
            // "999999999" is 999,999,999, below the int maximum of 2,147,483,647.
            presenter.postCreateFarm(
                    getToken(),
                    getName(),
                    getVillageId(),
                    getStreet(),
                    getDescription(),
                    getUnit(),
                    Integer.parseInt(getLarge()),
                    getImage1(),
                    getImage2(),
                    getImage3()
            );
        }
    }

    void onSearch(){
        // VILLAGE_SEARCH is set in shared Constant before the search screen starts, so that screen
        // can read it. This screen reads the outcome from Constant in onResume.
        Constant.VILLAGE_SEARCH = true;
        startActivityForResult(new Intent(getApplicationContext(), VillageSearchActivity.class), SEARCH_VILLAGE);
    }

    void onImage1() {
        // The gallery opens only when ImageUtils reports permission; otherwise the slot index
        // keeps its old value. Setting SELECTED_IMAGE after the intent starts still works because
        // the result arrives later on the main thread.
        if(ImageUtils.permissionGallery(this, this, PICK_IMAGE)) {
            openGallery();
            SELECTED_IMAGE = 1;
        }
    }

    void onImage2() {
        if(ImageUtils.permissionGallery(this, this, PICK_IMAGE)) {
            openGallery();
            SELECTED_IMAGE = 2;
        }
    }

    void onImage3() {
        if(ImageUtils.permissionGallery(this, this, PICK_IMAGE)){
            openGallery();
            SELECTED_IMAGE = 3;
        }
    }
}
