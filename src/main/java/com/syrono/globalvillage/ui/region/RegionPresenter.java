/*
 * Loads a four-level region hierarchy from the API for a RegionContract view: provinces, then the
 * regencies of a province, the districts of a regency and the villages of a district. Each get
 * method signals progress for its level and enqueues one request keyed by the view's current id
 * for the level above. On success it turns the response into two parallel lists with a placeholder
 * at index 0. The constructor fetches provinces at once; the other levels run only when the view
 * calls them. Every HTTP or network failure at every level goes to the same onErrorRegion, so the
 * view cannot tell which level failed.
 */
package com.syrono.globalvillage.ui.region;

import android.util.Log;

import com.syrono.globalvillage.data.model.region.DistrictModel;
import com.syrono.globalvillage.data.model.region.ProvinceModel;
import com.syrono.globalvillage.data.model.region.RegencyModel;
import com.syrono.globalvillage.data.model.region.VillagesModel;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ConstantConditions")
public class RegionPresenter {

    private final String TAG = "RegionPresenter";

    /**
     * The presenter keeps no selection of its own; every id it sends is read from this view when a
     * request starts.
     */
    private RegionContract contract;
    /**
     * Built once in the constructor and reused by all four requests.
     */
    private ApiEndpoint apiInterface;

    /**
     * Starts the province request right away, so onProgressRegion reaches the view before this
     * constructor returns, and the view must already be able to handle it.
     */
    public RegionPresenter(RegionContract contract) {
        this.contract = contract;
        apiInterface = Api.getUrl().create(ApiEndpoint.class);
        getProvince();
    }

    public void getProvince() {
        contract.onProgressRegion();
        Call<ProvinceModel> call = apiInterface.getProvince();
        call.enqueue(new Callback<ProvinceModel>() {
            @Override
            public void onResponse(Call<ProvinceModel> call, Response<ProvinceModel> response) {
                Log.d(TAG, response.toString());
                // A response that arrives but is not successful is reported the same way as a
                // network failure.
                if(response.isSuccessful()) {
                    ProvinceModel province = response.body();
                    List<ProvinceModel.Data> data = province.getData();
                    // the placeholder entry keeps an empty id
                    ArrayList<Object> arrayListId = new ArrayList<>();
                    ArrayList<String> arrayListName = new ArrayList<>();

                    // Index 0 pairs the placeholder name with the empty id. For a response with
                    // provinces of ids 11 and 12, the lists become ids ["", 11, 12] and names
                    // [placeholder, first name, second name], so a selected position i maps to
                    // ids.get(i).
                    arrayListId.add("");
                    arrayListName.add("Pilih Provinsi");

                    // Each item adds exactly one id and one name in response order, so the two
                    // lists always have equal length.
                    for (ProvinceModel.Data dt : data) {
                        arrayListId.add(Integer.valueOf(dt.getId()));
                        arrayListName.add(dt.getName());
                    }
                    contract.setValuesProvince(arrayListName, arrayListId);
                } else {
                    contract.onErrorRegion();
                }
            }

            @Override
            public void onFailure(Call<ProvinceModel> call, Throwable t) {
                // Reached when no usable response was produced, such as a network error; nothing
                // here retries.
                Log.d(TAG, t.toString());
                contract.onErrorRegion();
            }
        });
    }

    public void getRegency() {
        contract.onProgressRegency();
        // The province id is read at call time, so the view must have a province selected before
        // calling this; nothing here checks that.
        Call<RegencyModel> call = apiInterface.getRegency(contract.getProvinceId());
        call.enqueue(new Callback<RegencyModel>() {
            @Override
            public void onResponse(Call<RegencyModel> call, Response<RegencyModel> response) {
                Log.d(TAG, response.toString());
                if(response.isSuccessful()) {
                    RegencyModel regency = response.body();
                    List<RegencyModel.Data> data = regency.getData();
                    // The ids are typed as Object because the empty placeholder string sits beside
                    // Integer values.
                    ArrayList<Object> arrayListId = new ArrayList<>();
                    ArrayList<String> arrayListName = new ArrayList<>();

                    arrayListId.add("");
                    arrayListName.add("Pilih Kabupaten");

                    for (RegencyModel.Data dt : data) {
                        arrayListId.add(Integer.valueOf(dt.getId()));
                        arrayListName.add(dt.getName());
                    }
                    contract.setValuesRegency(arrayListName, arrayListId);
                } else {
                    contract.onErrorRegion();
                }
            }

            @Override
            public void onFailure(Call<RegencyModel> call, Throwable t) {
                Log.d(TAG, t.toString());
                contract.onErrorRegion();
            }
        });
    }

    public void getDistrict() {
        contract.onProgressDistrict();
        // Keyed by the regency id read at this moment; the result has the same shape as the
        // province lists, placeholder first.
        Call<DistrictModel> call = apiInterface.getDistrict(contract.getRegencyId());
        call.enqueue(new Callback<DistrictModel>() {
            @Override
            public void onResponse(Call<DistrictModel> call, Response<DistrictModel> response) {
                Log.d(TAG, response.toString());
                if(response.isSuccessful()) {
                    DistrictModel district = response.body();
                    List<DistrictModel.Data> data = district.getData();
                    ArrayList<Object> arrayListId = new ArrayList<>();
                    ArrayList<String> arrayListName = new ArrayList<>();

                    arrayListId.add("");
                    arrayListName.add("Pilih Kecamatan");

                    for (DistrictModel.Data dt : data) {
                        arrayListId.add(Integer.valueOf(dt.getId()));
                        arrayListName.add(dt.getName());
                    }
                    contract.setValuesDistrict(arrayListName, arrayListId);
                } else {
                    contract.onErrorRegion();
                }
            }

            @Override
            public void onFailure(Call<DistrictModel> call, Throwable t) {
                Log.d(TAG, t.toString());
                contract.onErrorRegion();
            }
        });
    }

    public void getVillages() {
        contract.onProgressVillages();
        // Keyed by the district id read at this moment.
        Call<VillagesModel> call = apiInterface.getVillages(contract.getDistrictId());
        call.enqueue(new Callback<VillagesModel>() {
            @Override
            public void onResponse(Call<VillagesModel> call, Response<VillagesModel> response) {
                Log.d(TAG, response.toString());
                if(response.isSuccessful()) {
                    VillagesModel villages = response.body();
                    List<VillagesModel.Data> data = villages.getData();
                    // Unlike the other three levels, village ids stay the strings returned by
                    // getVillageId and are not converted to Integer, so this list holds only
                    // Strings.
                    ArrayList<String> arrayListId = new ArrayList<>();
                    ArrayList<String> arrayListName = new ArrayList<>();

                    arrayListId.add("");
                    arrayListName.add("Pilih Desa");

                    for (VillagesModel.Data dt : data) {
                        arrayListId.add(dt.getVillageId());
                        arrayListName.add(dt.getVillageName());
                    }
                    contract.setValuesVillages(arrayListName, arrayListId);
                } else {
                    contract.onErrorRegion();
                }
            }

            @Override
            public void onFailure(Call<VillagesModel> call, Throwable t) {
                Log.d(TAG, t.toString());
                contract.onErrorRegion();
            }
        });
    }
}
