/*
 * Decodes a banner list response, in which the success flag and status code come alongside the
 * data array.
 */
package com.syrono.globalvillage.data.model.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseBanner implements Serializable {

    /**
     * Boxed Boolean and Integer, so each is null rather than false or 0 when the server omits it;
     * check before unboxing.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("data")
    @Expose
    public List<DataBanner> data = null;

    public List<DataBanner> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Integer getStatus() {
        return status;
    }

}
