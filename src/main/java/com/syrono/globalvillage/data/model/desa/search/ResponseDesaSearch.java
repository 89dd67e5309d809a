/*
 * Gson wrapper for village search results: each "data" element becomes a search DataDesa with its
 * photos, and the list is null when the key is absent.
 */
package com.syrono.globalvillage.data.model.desa.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseDesaSearch implements Serializable {

    @SerializedName("data")
    @Expose
    public List<DataDesa> data = null;

    public List<DataDesa> getData() {
        return data;
    }

}
