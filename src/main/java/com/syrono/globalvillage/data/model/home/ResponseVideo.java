/*
 * Wraps one DataVideo under the key data as the video section of the home response, with a setter
 * for replacing it.
 */
package com.syrono.globalvillage.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrono.globalvillage.data.model.video.DataVideo;

import java.io.Serializable;

public class ResponseVideo implements Serializable {
    @SerializedName("data")
    @Expose
    private DataVideo data;

    public DataVideo getData() {
        return data;
    }

    public void setData(DataVideo data) {
        this.data = data;
    }
}
