/*
 * Connects the product-creation screen to the backend through Retrofit calls on ApiEndpoint.
 * Construction immediately starts two asynchronous loads, categories and units, whose callbacks
 * turn the responses into parallel id and name lists for the screen's spinners. On submit, the
 * screen must call checkValidity and only go on to postCreateProduct when it returns true, because
 * posting relies on image 1 resolving to a file. Every result, whether success or failure, reaches
 * the screen only through ProductCreateContract callbacks.
 */
package com.syrono.globalvillage.ui.productuser.create;

import android.util.Log;

import com.syrono.globalvillage.data.model.Unit;
import com.syrono.globalvillage.data.model.category.DataCategory;
import com.syrono.globalvillage.data.model.category.ResponseCategory;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductCreatePresenter {
    private final String TAG = "ProductCreatePresenter";
    private ProductCreateContract contract;
    private ApiEndpoint apiInterface;

    public ProductCreatePresenter(ProductCreateContract contract) {
        this.contract = contract;
        // Built once per presenter and shared by the three requests below.
        apiInterface = Api.getUrl().create(ApiEndpoint.class);

        getCategory();
        getUnit();
    }

    /**
     * Text fields are checked before the image, so one call shows at most one message; for
     * example, an empty price together with no image reports only the data message.
     */
    public boolean checkValidity() {
        // category and unit stay null until their lists have loaded
        if (contract.getToken().isEmpty() ||
                contract.getName().isEmpty() ||
                contract.getDescription().isEmpty() ||
                contract.getPrice().isEmpty() ||
                contract.getStock().isEmpty() ||
                contract.getCategoryId() == null ||
                contract.getCategoryId().isEmpty() ||
                contract.getWeight().isEmpty() ||
                contract.getUnitId() == null ||
                contract.getUnitId().isEmpty()) {
            contract.setMessage("Isi data dengan benar");
            return false;
        } else {
            // Only the first image is required here; getImage1 resolves the picked Uri to a File,
            // and a null result is treated as no image.
            if (contract.getImage1() == null) {
                contract.setMessage("Lengkapi gambar panen Anda");
                return false;
            } else {
                return true;
            }
        }
    }

    public void postCreateProduct() {
        // Switches the screen to its progress state before the parts are built, so the submit
        // button stays hidden for the whole request.
        contract.onProgress();

        RequestBody reqImage1 = RequestBody.create(MediaType.parse("image/*"), contract.getImage1());
        MultipartBody.Part image_1 = MultipartBody.Part.createFormData("image_1", contract.getImage1().getName(), reqImage1);

        // Images 2 to 4 are optional: for a slot that was never picked, the part stays null and is
        // passed to the endpoint as null.
        MultipartBody.Part image_2 = null;
        if (contract.getImage2() != null) {
            RequestBody reqImage2 = RequestBody.create(MediaType.parse("image/*"), contract.getImage2());
            image_2 = MultipartBody.Part.createFormData("image_2", contract.getImage2().getName(), reqImage2);
        }

        MultipartBody.Part image_3 = null;
        if (contract.getImage3() != null) {
            RequestBody reqImage3 = RequestBody.create(MediaType.parse("image/*"), contract.getImage3());
            image_3 = MultipartBody.Part.createFormData("image_3", contract.getImage3().getName(), reqImage3);
        }

        MultipartBody.Part image_4 = null;
        if (contract.getImage4() != null) {
            RequestBody reqImage4 = RequestBody.create(MediaType.parse("image/*"), contract.getImage4());
            image_4 = MultipartBody.Part.createFormData("image_4", contract.getImage4().getName(), reqImage4);
        }

        apiInterface.postCreateProduct(
                contract.getToken(),
                contract.getName(),
                contract.getDescription(),
                contract.getPrice(),
                contract.getStock(),
                contract.getCategoryId(),
                image_1, image_2, image_3, image_4,
                contract.getWeight(),
                contract.getUnitId()).enqueue(new Callback<ProductCreateModel>() {
            @Override
            public void onResponse(Call<ProductCreateModel> call, Response<ProductCreateModel> response) {
                Log.d(TAG, response.toString());
                // On success, the model goes to the screen, which finishes, and then the server's
                // message is shown; a non-2xx response only restores the submit button, with no
                // message.
                if (response.isSuccessful()) {
                    ProductCreateModel productModel = response.body();
                    ProductCreateModel.Data data = productModel.getData();
                    contract.setValuesProduct(productModel, data);
                    contract.setMessage(productModel.getMessage());
                } else {
                    contract.onError();
                }
            }

            @Override
            public void onFailure(Call<ProductCreateModel> call, Throwable t) {
                Log.d(TAG, t.toString());
                // Transport failures, such as no connection, get the same handling as a non-2xx
                // response.
                contract.onError();
            }
        });
    }

    private void getCategory() {
        contract.onProgress();

        apiInterface.getCategories().enqueue(new Callback<ResponseCategory>() {
            @Override
            public void onResponse(Call<ResponseCategory> call, Response<ResponseCategory> response) {
                Log.d(TAG, response.toString());
                if (response.isSuccessful()) {
                    ResponseCategory responseCategory = response.body();
                    List<DataCategory> data = responseCategory.getData();
                    ArrayList arrayListName = new ArrayList();
                    ArrayList arrayListId = new ArrayList();
                    for (DataCategory dt : data) {
                        // Only categories whose entity is "product" are kept, and each id is added
                        // together with its name so the indexes stay aligned; for example, product
                        // A (id 3), other B (id 5) and product C (id 7) give ids [3, 7] and names
                        // [A, C].
                        if (dt.getEntity().equals("product")) {
                            Log.d(TAG, dt.getName());
                            arrayListId.add(dt.getId());
                            arrayListName.add(dt.getName());
                        }
                    }
                    contract.setValuesCategory(arrayListId, arrayListName);
                } else {
                    contract.onError();
                }
            }

            @Override
            public void onFailure(Call<ResponseCategory> call, Throwable t) {
                Log.d(TAG, t.toString());
                contract.onError();
            }
        });
    }

    private void getUnit() {
        contract.onProgress();

        Call<Unit> call = apiInterface.getUnits();
        call.enqueue(new Callback<Unit>() {
            @Override
            public void onResponse(Call<Unit> call, Response<Unit> response) {
                Log.d(TAG, response.toString());
                if (response.isSuccessful()) {
                    Unit unit = response.body();
                    List<Unit.Data> data = unit.getData();
                    ArrayList arrayListName = new ArrayList();
                    ArrayList arrayListId = new ArrayList();
                    // Units are not filtered; every entry becomes a spinner item, with its id and
                    // name at the same index.
                    for (Unit.Data dt : data) {
                        Log.d(TAG, dt.getName());
                        arrayListId.add(dt.getId());
                        arrayListName.add(dt.getName());
                    }
                    contract.setValuesUnit(arrayListId, arrayListName);
                } else {
                    contract.onError();
                }
            }

            @Override
            public void onFailure(Call<Unit> call, Throwable t) {
                Log.d(TAG, t.toString());
                contract.onError();
            }
        });
    }
}
