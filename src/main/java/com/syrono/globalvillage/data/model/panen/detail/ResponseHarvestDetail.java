/*
 * Wraps one harvest detail reply: a success flag, a numeric status and this package's DataDetail
 * under data. Both flags are boxed, so either may be null when the server omits it.
 */
package com.syrono.globalvillage.data.model.panen.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseHarvestDetail implements Serializable {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("data")
    @Expose
    public DataDetail data;

    public DataDetail getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Integer getStatus() {
        return status;
    }

}
