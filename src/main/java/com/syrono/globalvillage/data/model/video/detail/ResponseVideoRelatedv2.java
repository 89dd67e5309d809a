/*
 * Wraps the related-videos response, decoding the "data" array into DataRelated entries with a
 * Boolean "success" flag and an Integer "status" code; a missing array leaves data null.
 */
package com.syrono.globalvillage.data.model.video.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseVideoRelatedv2 implements Serializable {

    @SerializedName("data")
    @Expose
    public List<DataRelated> data = null;
    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("status")
    @Expose
    public Integer status;

    public List<DataRelated> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Integer getStatus() {
        return status;
    }

}
