/*
 * Maps a JSON response with a string "status" and a "data" array of village rows, each carrying a
 * village id and the names of its village, district, regency and province.
 */
package com.syrono.globalvillage.data.model.region;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VillageDetailModel {

    public String getStatus() {
        return status;
    }

    /**
     * These outer fields carry no Expose annotation, so only a Gson that does not require that
     * annotation fills them.
     */
    @SerializedName("status")
    private String status;

    public List<Data> getData() {
        return data;
    }

    @SerializedName("data")
    private List<Data> data;

    /**
     * Non-static inner class whose fields keep the JSON's snake_case names, matched by getters
     * named the same way.
     */
    public class Data {

        public String getVillage_id() {
            return village_id;
        }

        @SerializedName("village_id")
        public String village_id;

        public String getVillage_name() {
            return village_name;
        }

        @SerializedName("village_name")
        public String village_name;

        public String getDistrict_name() {
            return district_name;
        }

        @SerializedName("district_name")
        public String district_name;

        public String getRegency_name() {
            return regency_name;
        }

        @SerializedName("regency_name")
        public String regency_name;

        public String getProvince_name() {
            return province_name;
        }

        @SerializedName("province_name")
        public String province_name;

    }

}
