/*
 * Holds one village decoded by Gson: a numeric id, the id of its district kept as a String, and
 * its name.
 */
package com.syrono.globalvillage.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataVillage implements Serializable {

    public Long getId() {
        return id;
    }

    /**
     * Boxed Long, so it is null when "id" is missing.
     */
    @SerializedName("id")
    @Expose
    public Long id;

    public String getDistrict_id() {
        return district_id;
    }

    @SerializedName("district_id")
    @Expose
    public String district_id;

    public String getName() {
        return name;
    }

    @SerializedName("name")
    @Expose
    public String name;

}
