/*
 * Wraps a harvest list reply: a success flag, a numeric status and a list of DataHarvest under the
 * data key. The list stays null when the key is missing, so callers should check it before
 * iterating.
 */
package com.syrono.globalvillage.data.model.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseHarvest implements Serializable {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("data")
    @Expose
    public List<DataHarvest> data = null;

    public List<DataHarvest> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Integer getStatus() {
        return status;
    }

}
