/*
 * Gson wrapper for the harvest category list: each element under "data" becomes a
 * DataCategoryPanenItem, or the list is null when the key is absent.
 */
package com.syrono.globalvillage.data.model.categorypanen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCategoryPanen implements Serializable {

    @SerializedName("data")
    @Expose
    public List<DataCategoryPanenItem> data = null;

    public List<DataCategoryPanenItem> getData() {
        return data;
    }

}
