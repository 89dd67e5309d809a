/*
 * Screen where a user enters a product's name, description, price, stock, weight, category and
 * unit, picks up to four images, and submits them. On creation it builds a ProductCreatePresenter,
 * which loads the category and unit lists and later reads every form value back through the
 * ProductCreateContract getters. All four image slots share one gallery request code, so the
 * SELECTED_IMAGE field records which slot opened the picker, and onActivityResult stores the
 * returned Uri in the matching uri field. The presenter drives the progress bar and submit button
 * through onProgress, onError and the setValues callbacks, and setValuesProduct closes the screen
 * after a successful post.
 */
package com.syrono.globalvillage.ui.productuser.create;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.utils.FileUtils;
import com.syrono.globalvillage.utils.ImageUtils;
import com.ndroid.CoolEditText;

import java.io.File;
import java.util.ArrayList;

public class ProductCreateActivity extends AppCompatActivity implements ProductCreateContract {
    private final String TAG = "ProductCreateActivity";
    @BindView(R.id.editName) CoolEditText editName;
    @BindView(R.id.editDescription) CoolEditText editDescription;
    @BindView(R.id.editPrice) CoolEditText editPrice;
    @BindView(R.id.editStock) CoolEditText editStock;
    @BindView(R.id.spnCategory) Spinner spnCategory;
    @BindView(R.id.spnUnit) Spinner spnUnit;
    @BindView(R.id.ivImage1) RoundedCornerImageView ivImage1;
    @BindView(R.id.ivImage2) RoundedCornerImageView ivImage2;
    @BindView(R.id.ivImage3) RoundedCornerImageView ivImage3;
    @BindView(R.id.ivImage4) RoundedCornerImageView ivImage4;
    @BindView(R.id.editWeight) CoolEditText editWeight;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.btnSubmit) Button btnSubmit;

    ProductCreatePresenter presenter;
    /**
     * Set only by the spinner listeners below, to the id string at the chosen position; null until
     * a list has loaded and reported a selection.
     */
    private String category_id, unit_id;
    private Uri uri1, uri2, uri3, uri4;
    private File file1, file2, file3, file4;
    private static final int PICK_IMAGE = 1;
    /**
     * Which image slot, 1 to 4, the pending picker result belongs to; every slot uses the same
     * PICK_IMAGE request code, so this field is the only way to tell them apart.
     */
    private int SELECTED_IMAGE = 0;

    @OnClick(R.id.ivImage1)
    void onImage1(){
        // When permissionGallery returns false, nothing else happens on this tap. Recording the
        // slot after openGallery still works because the result only arrives later, in
        // onActivityResult.
        if (ImageUtils.permissionGallery(ProductCreateActivity.this, this, PICK_IMAGE)){
            openGallery();
            SELECTED_IMAGE = 1;
        }
    }

    @OnClick(R.id.ivImage2)
    void onImage2(){
        if (ImageUtils.permissionGallery(ProductCreateActivity.this, this, PICK_IMAGE)){
            openGallery();
            SELECTED_IMAGE = 2;
        }
    }

    @OnClick(R.id.ivImage3)
    void onImage3(){
        if (ImageUtils.permissionGallery(ProductCreateActivity.this, this, PICK_IMAGE)){
            openGallery();
            SELECTED_IMAGE = 3;
        }
    }

    @OnClick(R.id.ivImage4)
    void onImage4(){
        if (ImageUtils.permissionGallery(ProductCreateActivity.this, this, PICK_IMAGE)){
            openGallery();
            SELECTED_IMAGE = 4;
        }
    }

    @OnClick(R.id.btnSubmit)
    void onSubmit(){
        // checkValidity shows its own message when it fails, so a false result sends nothing and
        // leaves the submit button visible.
        if (presenter.checkValidity()){
            presenter.postCreateProduct();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_create);
        ButterKnife.bind(this);

        // Created after ButterKnife.bind because the presenter constructor immediately calls
        // onProgress, which touches progressBar and btnSubmit; reversing the order would reach
        // views that are not yet bound.
        presenter = new ProductCreatePresenter(this);
    }

    @Override
    public void onProgress() {
        progressBar.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        progressBar.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setValuesProduct(ProductCreateModel productModel, ProductCreateModel.Data data) {
        progressBar.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        finish();
    }

    @Override
    public void setValuesCategory(final ArrayList arrayListId, ArrayList arrayListName) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, arrayListName);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spnCategory.setAdapter(adapter);
        // The spinner reports its initial selection through onItemSelected once it is laid out, so
        // category_id gets the first id without a user action; for example, ids [3, 7] give "3"
        // until position 1 is chosen, and then "7".
        spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG, "Spinner: " + arrayListId.get(position).toString());
                category_id = arrayListId.get(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d(TAG, "Spinner: " + arrayListId.get(0).toString());
                category_id = arrayListId.get(0).toString();
            }
        });
        // The category load and the unit load each call onProgress and each hides it again here,
        // so whichever list arrives first shows the submit button again.
        progressBar.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void setValuesUnit(final ArrayList arrayListId, ArrayList arrayListName) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, arrayListName);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spnUnit.setAdapter(adapter);
        spnUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG, "Spinner: " + arrayListId.get(position).toString());
                unit_id = arrayListId.get(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d(TAG, "Spinner: " + arrayListId.get(0).toString());
                unit_id = arrayListId.get(0).toString();
            }
        });
        progressBar.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK are handled; a cancelled pick leaves the slot's
        // previous Uri and picture as they were.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            switch (SELECTED_IMAGE) {
                case 1:
                    uri1 = data.getData();
                    ivImage1.setImageURI(uri1);
                    break;
                case 2:
                    uri2 = data.getData();
                    ivImage2.setImageURI(uri2);
                    break;
                case 3:
                    uri3 = data.getData();
                    ivImage3.setImageURI(uri3);
                    break;
                case 4:
                    uri4 = data.getData();
                    ivImage4.setImageURI(uri4);
                    break;
            }
        }
    }

    public void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent,"Select Image"),PICK_IMAGE);
    }

    @Override
    public String getToken() {
        // Reads the stored api_token; checkValidity rejects an empty value.
        return App.prefsManager.getString("api_token");
    }

    @Override
    public String getName() {
        return editName.getText().toString();
    }

    @Override
    public String getDescription() {
        return editDescription.getText().toString();
    }

    @Override
    public String getPrice() {
        return editPrice.getText().toString();
    }

    @Override
    public String getCategoryId() {
        return category_id;
    }

    @Override
    public String getWeight() {
        return editWeight.getText().toString();
    }

    @Override
    public String getStock() {
        return editStock.getText().toString();
    }

    @Override
    public String getUnitId() {
        return unit_id;
    }

    @Override
    public File getImage1() {
        // Resolves the Uri afresh on every call and keeps the result in file1; the presenter calls
        // this several times per submission, and each call repeats the FileUtils lookup.
        return file1 = FileUtils.getFile(this, uri1);
    }

    @Override
    public File getImage2() {
        return file2 = FileUtils.getFile(this, uri2);
    }

    @Override
    public File getImage3() {
        return file3 = FileUtils.getFile(this, uri3);
    }

    @Override
    public File getImage4() {
        return file4 = FileUtils.getFile(this, uri4);
    }

}
