/*
 * Decodes a category list response, pairing the success flag and status code with the data array
 * of DataCategory.
 */
package com.syrono.globalvillage.data.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCategory implements Serializable {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("data")
    @Expose
    public List<DataCategory> data = null;

    public List<DataCategory> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Integer getStatus() {
        return status;
    }

}
