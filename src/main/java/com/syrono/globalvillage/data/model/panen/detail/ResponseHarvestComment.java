/*
 * Wraps a comment list reply for a harvest: a message, a DataComment list under data, and a
 * Boolean status, unlike the Integer status plus success flag in ResponseHarvest. data stays null
 * if the key is absent.
 */
package com.syrono.globalvillage.data.model.panen.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseHarvestComment implements Serializable {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<DataComment> data = null;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataComment> getData() {
        return data;
    }

}
