/*
 * Wraps a land detail reply: a success flag plus one DataDetail under the data key. success is a
 * boxed Boolean, so it can be null as well as true or false.
 */
package com.syrono.globalvillage.data.model.lahan.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseLandDetail implements Serializable {

    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("data")
    @Expose
    public DataDetail data;

    public DataDetail getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

}
