/*
 * Gson wrapper for the unit list: each "data" element becomes a DataUnitItem with an id and a
 * name, and the list is null when missing.
 */
package com.syrono.globalvillage.data.model.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseUnit implements Serializable {

    @SerializedName("data")
    @Expose
    public List<DataUnitItem> data = null;

    public List<DataUnitItem> getData() {
        return data;
    }

}
