/*
 * Loads harvests for a PanenContract.View over Retrofit. Construction builds the ApiEndpoint
 * client and immediately starts a load. getHarvests shows progress and enqueues the request, then
 * reports back through the view's result and dismiss callbacks on success, or its error callback
 * otherwise.
 */
package com.syrono.globalvillage.ui.panen;

import android.support.annotation.NonNull;
import android.util.Log;

import com.syrono.globalvillage.data.model.panen.DataHarvest;
import com.syrono.globalvillage.data.model.panen.ResponseHarvest;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PanenPresenter implements PanenContract.Presenter {
    private PanenContract.View view;
    private ApiEndpoint apiInterface;
    private final String TAG = "PanenPresenter";

    public PanenPresenter(PanenContract.View view) {
        this.view = view;
        this.apiInterface = Api.getUrl().create(ApiEndpoint.class);
        this.getHarvests();
    }

    @Override
    public void getHarvests() {
        view.onProgressHarvest();
        // Both arguments are fixed, so each call, refreshes included, sends the same request.
        Call<ResponseHarvest> call = apiInterface.getHarvests(0,50);
        call.enqueue(new Callback<ResponseHarvest>() {
            @Override
            public void onResponse(@NonNull Call<ResponseHarvest> call, @NonNull Response<ResponseHarvest> response) {
                Log.d(TAG, response.toString());
                // Non-2xx responses take the else branch; network and conversion failures arrive
                // through onFailure instead.
                if (response.isSuccessful()) {
                    ResponseHarvest panen = response.body();
                    List<DataHarvest> data = panen.getData();
                    // The adapter is set before the list is made visible again.
                    view.onResultHarvest(data);
                    view.onProgressDismissHarvest();
                } else {
                    view.onErrorHarvest();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseHarvest> call, @NonNull Throwable t) {
                Log.d(TAG, t.toString());
                view.onErrorHarvest();
            }
        });
    }
}
