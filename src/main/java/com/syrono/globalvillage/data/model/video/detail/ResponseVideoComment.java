/*
 * Wraps a comment list response with a Boolean "status", a "message" and a "data" array decoded
 * into DataComment items; the list stays null rather than empty when the array is missing.
 */
package com.syrono.globalvillage.data.model.video.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseVideoComment implements Serializable {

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
