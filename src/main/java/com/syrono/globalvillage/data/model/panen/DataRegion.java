/*
 * Holds a harvest's region as four plain names, unlike DataAddress, which also carries ids.
 */
package com.syrono.globalvillage.data.model.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataRegion implements Serializable {

    /**
     * The field and its JSON key are both spelled vilage, so the reply's key must match that
     * spelling exactly or the field stays null.
     */
    @SerializedName("vilage")
    @Expose
    public String vilage;
    @SerializedName("district")
    @Expose
    public String district;
    @SerializedName("regency")
    @Expose
    public String regency;
    @SerializedName("province")
    @Expose
    public String province;

    public String getVilage() {
        return vilage;
    }

    public String getDistrict() {
        return district;
    }

    public String getRegency() {
        return regency;
    }

    public String getProvince() {
        return province;
    }

}
