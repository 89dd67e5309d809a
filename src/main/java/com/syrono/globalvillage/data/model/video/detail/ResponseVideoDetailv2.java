/*
 * Wraps the response for one video's details: "data" decodes into a single DataDetail object
 * rather than a list, next to a Boolean "success" flag and an Integer "status" code.
 */
package com.syrono.globalvillage.data.model.video.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseVideoDetailv2 implements Serializable {

    @SerializedName("data")
    @Expose
    public DataDetail data;
    @SerializedName("success")
    @Expose
    public Boolean success;
    @SerializedName("status")
    @Expose
    public Integer status;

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
