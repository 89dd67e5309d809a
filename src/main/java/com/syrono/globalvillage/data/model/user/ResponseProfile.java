/*
 * Wraps a profile response whose "data" object decodes into DataProfile, with a String "status"
 * and a "message" read straight from the public fields, which have no getters.
 */
package com.syrono.globalvillage.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseProfile implements Serializable {

    @SerializedName("data")
    @Expose
    public DataProfile data;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;

    public DataProfile getData() {
        return data;
    }

}
