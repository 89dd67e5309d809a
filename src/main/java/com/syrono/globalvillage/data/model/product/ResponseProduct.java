package com.syrono.globalvillage.data.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * List of products. data stays null when the key is absent.
 */
public class ResponseProduct implements Serializable {

    @SerializedName("data")
    @Expose
    public List<DataProduct> data = null;

    public List<DataProduct> getData() {
        return data;
    }

}
