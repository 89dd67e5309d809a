/*
 * Gson model of a village and its place names. The village search model extends it and adds
 * photos, and Gson fills both levels from one JSON object. Each name is a plain string that stays
 * null when its key is missing.
 */
package com.syrono.globalvillage.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A village with the names of its district and regency.
 */
public class DataVillage implements Serializable {

    /**
     * Kept as a String, and Gson also reads a JSON number into it as text.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("village_name")
    @Expose
    public String villageName;
    @SerializedName("district_name")
    @Expose
    public String districtName;
    @SerializedName("regency_name")
    @Expose
    public String regencyName;

    public String getId() {
        return id;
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

}
