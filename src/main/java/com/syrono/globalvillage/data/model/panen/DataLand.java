/*
 * Holds the short land summary nested in a harvest record: id, name, and the size as large
 * together with its unit_area string. A missing large key leaves the field null, so reading it as
 * an int needs a null check.
 */
package com.syrono.globalvillage.data.model.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataLand implements Serializable {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("large")
    @Expose
    public Integer large;
    @SerializedName("unit_area")
    @Expose
    public String unitArea;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getLarge() {
        return large;
    }

    public String getUnitArea() {
        return unitArea;
    }

}
