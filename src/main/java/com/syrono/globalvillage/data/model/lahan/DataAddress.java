/*
 * Holds the location of a land record as Gson maps it from JSON: four id strings and four matching
 * name strings for village, district, regency and province. Each field is filled from the
 * snake_case key in its @SerializedName, and each getter returns its public field unchanged.
 */
package com.syrono.globalvillage.data.model.lahan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataAddress implements Serializable {

    /**
     * Ids are kept as strings, so whatever text the server sends is stored as it is; a key absent
     * from the JSON leaves its field null.
     */
    @SerializedName("village_id")
    @Expose
    public String villageId;
    @SerializedName("district_id")
    @Expose
    public String districtId;
    @SerializedName("regency_id")
    @Expose
    public String regencyId;
    @SerializedName("province_id")
    @Expose
    public String provinceId;
    @SerializedName("village_name")
    @Expose
    public String villageName;
    @SerializedName("district_name")
    @Expose
    public String districtName;
    @SerializedName("regency_name")
    @Expose
    public String regencyName;
    @SerializedName("province_name")
    @Expose
    public String provinceName;

    public String getVillageId() {
        return villageId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getRegencyId() {
        return regencyId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getRegencyName() {
        return regencyName;
    }

    public String getProvinceName() {
        return provinceName;
    }

}
