/*
 * Wraps a video list response: the "data" array becomes DataVideo entries, alongside a Boolean
 * "success" flag and a numeric "status" code, each null when its key is absent.
 */
package com.syrono.globalvillage.data.model.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseVideo {

    @SerializedName("data")
    @Expose
    public List<DataVideo> data = null;
    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("status")
    @Expose
    public Integer status;

    public List<DataVideo> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Integer getStatus() {
        return status;
    }

}
