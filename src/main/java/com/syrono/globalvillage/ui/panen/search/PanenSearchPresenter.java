/*
 * Fetches harvest lists over Retrofit for the search screen and reports each outcome to its view.
 * Both requests follow the same path. They signal progress, build the call from values the view
 * gives at that moment, and enqueue it. A successful answer passes the data on and dismisses
 * progress. An unsuccessful status, or any failure other than a cancellation, reports an error.
 * The latest call is kept in one field so that detachView can cancel it.
 */
package com.syrono.globalvillage.ui.panen.search;

import android.util.Log;

import com.syrono.globalvillage.data.model.panen.DataHarvest;
import com.syrono.globalvillage.data.model.panen.ResponseHarvest;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PanenSearchPresenter implements PanenSearchContract.Presenter {

    private final String TAG = PanenSearchPresenter.class.getSimpleName();
    private PanenSearchContract.View view;
    private ApiEndpoint endpoint;
    /**
     * Overwritten by each request, so only the most recent request can be cancelled.
     */
    private Call<ResponseHarvest> call;

    public PanenSearchPresenter(PanenSearchContract.View view) {
        this.view = view;
        // One endpoint proxy serves every request made by this presenter.
        this.endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getPanenByCategory() {
        view.onProgressSearch();
        // The category id is read from the view for each request.
        call = this.endpoint.getHarvestsByCategory(view.getCategoryId(), 0, 50);
        call.enqueue(new Callback<ResponseHarvest>() {
            @Override
            public void onResponse(Call<ResponseHarvest> call, Response<ResponseHarvest> response) {
                Log.d(TAG, response.toString());
                // A non-2xx status counts as an error, as does a transport failure reaching
                // onFailure.
                if (response.isSuccessful()){
                    ResponseHarvest panen = response.body();
                    List<DataHarvest> data = panen.getData();

                    // The data is handed over before progress is dismissed, so the list appears
                    // already filled.
                    view.onResultSearch(data);
                    view.onDismisSearch();
                }else {
                    view.onErrorSearch();
                }
            }

            @Override
            public void onFailure(Call<ResponseHarvest> call, Throwable t) {
                Log.d(TAG, t.toString());
                // A cancelled request belongs to a closed screen, so it reports nothing.
                if (!call.isCanceled()) view.onErrorSearch();
            }
        });
    }

    @Override
    public void getPanenSearch() {
        view.onProgressSearch();

        // A null or empty keyword falls back to the unfiltered list. For example, "" calls
        // getHarvests, while "rice" calls getHarvestsSearch with "rice".
        if (view.getKeyword() == null || view.getKeyword().equals("")){
             call = this.endpoint.getHarvests(0,50);
        }else {
             call = this.endpoint.getHarvestsSearch(view.getKeyword(),0,50);
        }


        call.enqueue(new Callback<ResponseHarvest>() {
            @Override
            public void onResponse(Call<ResponseHarvest> call, Response<ResponseHarvest> response) {
                Log.d(TAG, response.toString());
                if (response.isSuccessful()){
                    ResponseHarvest panen = response.body();
                    List<DataHarvest> data = panen.getData();

                    view.onResultSearch(data);
                    view.onDismisSearch();
                }else {
                    view.onErrorSearch();
                }
            }

            @Override
            public void onFailure(Call<ResponseHarvest> call, Throwable t) {
                Log.d(TAG, t.toString());
                // A cancelled request belongs to a closed screen, so it reports nothing.
                if (!call.isCanceled()) view.onErrorSearch();
            }
        });
    }

    @Override
    public void detachView() {
        // The call is null before the first request, when there is nothing to cancel. After a
        // cancel, Retrofit calls onFailure, whose guard ignores cancelled calls.
        if (call != null) call.cancel();
    }
}
