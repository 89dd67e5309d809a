/*
 * Lets the user edit one of their products: it loads the product's details through
 * ProductUserPresenter, fills the form and pictures, then sends the edited fields and any replaced
 * pictures back through the same presenter. The presenter answers through the
 * ProductUserContract.View callbacks. isReqDetail asks for the category and unit lists, so that
 * isReqSpinner can build both spinners and preselect the product's current values by name. A
 * picture slot is chosen by tapping one of three images, and the slot number is kept in
 * imagePositionSelected until the picker result arrives in onActivityResult. Spinner selections
 * set mIdCategory and mIdUnit, which the submit handler sends as ids.
 */
package com.syrono.globalvillage.ui.productuser.edit;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.App;
import com.syrono.globalvillage.R;
import com.syrono.globalvillage.data.model.category.DataCategory;
import com.syrono.globalvillage.data.model.product.detail.ResponseProductDetail;
import com.syrono.globalvillage.data.model.product.user.ResponseProductUserv2;
import com.syrono.globalvillage.data.model.unit.DataUnitItem;
import com.syrono.globalvillage.ui.productuser.ProductUserContract;
import com.syrono.globalvillage.ui.productuser.ProductUserPresenter;
import com.syrono.globalvillage.utils.FunctionHelper;
import com.ndroid.CoolEditText;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class ProductUserEditActivity extends AppCompatActivity implements ProductUserContract.View {

    /**
     * These view fields are non-private so the ProductUserEditActivity_ViewBinding created by
     * ButterKnife.bind can assign them, and later null them in unbind.
     */
    CoolEditText editName;

    CoolEditText editDescription;

    CoolEditText editPrice;

    CoolEditText editStock;

    Spinner spnCategory;

    RoundedCornerImageView image1;

    RoundedCornerImageView image2;

    RoundedCornerImageView image3;

    CoolEditText editWeight;

    Spinner spnUnit;

    ProgressBar progressBar;

    Button btnSubmit;

    private Unbinder unbinder;
    /**
     * Read once when the activity object is constructed, before onCreate runs; the same id is used
     * both to load the details and to send the update.
     */
    private String mIdProduct = App.prefsManager.getString("sess_product_id");

    private ProductUserPresenter productUserPresenter;
    /**
     * Which picture slot (1 to 3) the next picker result belongs to. The image click listeners set
     * it just before the chooser opens; its starting value 0 matches no case in onImagePicked's
     * switch.
     */
    private int imagePositionSelected = 0;
    /**
     * Compressed replacement for each picture slot. Each stays zero-length until a picked image is
     * compressed into it, and submit sends only files with a non-zero length.
     */
    private File mFilePicture1 = new File("");
    private File mFilePicture2 = new File("");
    private File mFilePicture3 = new File("");
    /**
     * Names of the product's current category and unit, saved by isReqDetail and looked up in the
     * spinner name lists in isReqSpinner to preselect them.
     */
    private String mCategoryName = "";
    private String mUnitName ="";
    /**
     * Ids sent with the update. They change only when a spinner reports a selection, so they stay
     * 0 if that list came back empty.
     */
    private int mIdCategory = 0;
    private int mIdUnit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_user_edit);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Edit Produk");

        // Binding must follow setContentView, because the binding looks the views up in the
        // window's decor view; the listeners below need those fields already set.
        unbinder = ButterKnife.bind(this);

        productUserPresenter = new ProductUserPresenter(this);
        // The details come back through isReqDetail, which fills the form and then triggers the
        // spinner data request.
        productUserPresenter.requestDetail(mIdProduct);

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

        // All five text fields must be non-empty. Price, stock and weight are then parsed as
        // integers and sent with the category and unit ids held by the spinner listeners.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editName.getText().toString();
                String deskripsi = editDescription.getText().toString();
                String price = editPrice.getText().toString();
                String stock = editStock.getText().toString();
                String weight = editWeight.getText().toString();

                if (name.isEmpty() || deskripsi.isEmpty() || price.isEmpty()
                || stock.isEmpty() || weight.isEmpty()) {

                    Toast.makeText(ProductUserEditActivity.this, "Form tidak boleh kosong", Toast.LENGTH_SHORT).show();
                }
                else {

                    // Only send pictures that were picked and compressed
                    File initFile1 =
                           (mFilePicture1.length() != 0)
                                   ? mFilePicture1
                                   : null;

                    File initFile2 =
                            (mFilePicture2.length() != 0)
                                    ? mFilePicture2
                                    : null;

                    File initFile3 =
                            (mFilePicture3.length() != 0)
                                    ? mFilePicture3
                                    : null;

                    // The token comes from FunctionHelper. The argument order puts stock before
                    // price, which differs from the order the fields are read above.
                    productUserPresenter.requestUpdateProduct(mIdProduct,
                            FunctionHelper.getToken(), name, deskripsi,
                            mIdCategory, Integer.valueOf(stock),
                            Integer.valueOf(price), mIdUnit,
                            Integer.valueOf(weight),
                            initFile1, initFile2, initFile3);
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
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter, then clears the bound view fields; both
        // presenter and unbinder are set in onCreate.
        productUserPresenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The listing and deletion callbacks of the shared contract have no role on this screen and
     * are left empty.
     */
    @Override
    public void isReqProductUser(ResponseProductUserv2 responseProductUser) {

    }

    @Override
    public void isReqDelete() {

    }

    @Override
    public void isReqDetail(ResponseProductDetail responseProductDetail) {
        // Requests the category and unit lists. isReqSpinner later reads mCategoryName and
        // mUnitName, which are assigned in the lines below.
        productUserPresenter.requestDataSpinner("product");

        String name = responseProductDetail.getData().getName();
        String deskripsi = responseProductDetail.getData().getDescription();
        int price = responseProductDetail.getData().getPrice();
        mCategoryName = responseProductDetail.getData().getCategory().getName();
        mUnitName = responseProductDetail.getData().getUnit().getName();
        int weight = responseProductDetail.getData().getWeight();
        int stock = responseProductDetail.getData().getStock();
        // The first front image is read without a size check. The second and third are loaded only
        // when the list is long enough: a list of two fills image1 and image2 and leaves image3
        // unchanged.
        String imageUrl1 = responseProductDetail.getData()
                .getFrontImages()
                .get(0);

        editName.setText(name);
        editDescription.setText(deskripsi);
        editPrice.setText(String.valueOf(price));
        editWeight.setText(String.valueOf(weight));
        editStock.setText(String.valueOf(stock));

        Picasso.get().load(imageUrl1).into(image1);
        if(responseProductDetail.getData().getFrontImages().size() > 1) {
            Picasso.get().load(responseProductDetail.getData().getFrontImages().get(1)).into(image2);
        }

        if(responseProductDetail.getData().getFrontImages().size() > 2) {
            Picasso.get().load(responseProductDetail.getData().getFrontImages().get(2)).into(image3);
        }
    }

    @Override
    public void isReqUpdate(ResponseBody responseBody) {
        try {
            // The body is read as a string and parsed as JSON. Both status and message keys must
            // be present, or a JSONException is raised and its message is shown in a toast.
            JSONObject jsonResponse = new JSONObject(responseBody.string());
            String status = jsonResponse.getString("status");
            String message = jsonResponse.getString("message");
            // Only a status of success shows the message and closes the screen; any other status
            // shows nothing and leaves the form open.
            if(status.equals("success")) {

                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            showMessage(e.getMessage());
        }
        catch (IOException e) {
            e.printStackTrace();
            showMessage(e.getMessage());
        }
    }

    @Override
    public void isReqSpinner(SpinnerEditProductUser spinnerEditProductUser) {
        // nameCategoryList is built in the same order as categories, so a spinner position maps
        // straight back to the source list; for example, position 2 gives
        // categories.get(2).getId().
        final List<DataCategory> categories = spinnerEditProductUser.getCategories().getData();
        List<String> nameCategoryList = new ArrayList<>();
        if(categories.size() != 0) {
            for (int i = 0; i < categories.size(); i++) {
                String name = categories.get(i).getName();

                nameCategoryList.add(name);
            }
            ArrayAdapter<String> adapterCategory = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_item,
                    nameCategoryList);
            adapterCategory
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnCategory.setAdapter(adapterCategory);
            // The listener also fires for programmatic selections, so the setSelection posted
            // below sets mIdCategory to the product's current category without any user input.
            spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mIdCategory = categories.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // Units are handled the same way as categories, with unitNames kept parallel to
        // dataUnitItems.
        final List<DataUnitItem> dataUnitItems = spinnerEditProductUser.getUnits().getData();
        List<String> unitNames = new ArrayList<>();
        if(dataUnitItems.size() != 0) {
            for (int i = 0; i < dataUnitItems.size(); i++) {
                String name = dataUnitItems.get(i).getName();
                unitNames.add(name);
            }
            ArrayAdapter<String> adapterUnit = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_item,
                    unitNames);
            adapterUnit
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnUnit.setAdapter(adapterUnit);
            spnUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mIdUnit = dataUnitItems.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // Preselect the product's current category and unit
        spnCategory.post(() -> {
            // Posting defers the selection until the spinner has taken its new adapter. indexOf
            // matches by exact name against the list built above.
            spnCategory.setSelection(
                    nameCategoryList.indexOf(mCategoryName));
        });

        spnUnit.post(() -> {
            spnUnit.setSelection(
                    unitNames.indexOf(mUnitName));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // EasyImage turns the chooser result into a file, and the slot remembered in
        // imagePositionSelected decides which field and image view receive it.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                try {
                    switch (imagePositionSelected) {
                        case 1:
                            // submit uploads the compressed copy, while the preview shows the
                            // original picked file.
                            mFilePicture1 = new Compressor(ProductUserEditActivity.this)
                                    .compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image1);
                            break;
                        case 2:
                            mFilePicture2 = new Compressor(ProductUserEditActivity.this)
                                    .compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image2);
                            break;
                        case 3:
                            mFilePicture3 = new Compressor(ProductUserEditActivity.this)
                                    .compressToFile(imageFile);
                            Picasso.get().load(imageFile).into(image3);
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    showMessage(e.getMessage());
                }
            }
        });
    }
}
