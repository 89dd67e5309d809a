/*
 * Maps a JSON response with a string "status" and a "data" array of villages, where each row holds
 * the ids and names of the village and of the district, regency and province above it. Unlike the
 * detail model, each row carries the parent ids as well as the names, in camelCase fields.
 */
package com.syrono.globalvillage.data.model.region;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VillagesModel {

    public String getStatus() {
        return status;
    }

    /**
     * Without an Expose annotation these outer fields are filled only by a Gson that does not
     * exclude unannotated fields, while every row field below is annotated.
     */
    @SerializedName("status")
    private String status;

    public List<Data> getData() {
        return data;
    }

    @SerializedName("data")
    private List<Data> data;

    /**
     * All ids are Strings, so compare them with equals rather than as numbers.
     */
    public class Data implements Serializable {

        public String getVillageId() {
            return villageId;
        }

        @SerializedName("village_id")
        @Expose
        public String villageId;

        public String getDistrictId() {
            return districtId;
        }

        @SerializedName("district_id")
        @Expose
        public String districtId;

        public String getRegencyId() {
            return regencyId;
        }

        @SerializedName("regency_id")
        @Expose
        public String regencyId;

        public String getProvinceId() {
            return provinceId;
        }

        @SerializedName("province_id")
        @Expose
        public String provinceId;

        public String getVillageName() {
            return villageName;
        }

        @SerializedName("village_name")
        @Expose
        public String villageName;

        public String getDistrictName() {
            return districtName;
        }

        @SerializedName("district_name")
        @Expose
        public String districtName;

        public String getRegencyName() {
            return regencyName;
        }

        @SerializedName("regency_name")
        @Expose
        public String regencyName;

        public String getProvinceName() {
            return provinceName;
        }

        @SerializedName("province_name")
        @Expose
        public String provinceName;

    }

}
