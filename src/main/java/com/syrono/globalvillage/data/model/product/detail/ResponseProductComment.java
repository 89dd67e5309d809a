/*
 * Gson wrapper for a product's comments. DataComment here is the detail package's subclass, so it
 * carries the shared comment keys.
 */
package com.syrono.globalvillage.data.model.product.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseProductComment implements Serializable {

    @SerializedName("data")
    @Expose
    public List<DataComment> data = null;

    public List<DataComment> getData() {
        return data;
    }

}
