/*
 * Decodes a comment list reply in which status is a Boolean, unlike the Integer status of the
 * banner and category responses, with a message string beside the data array.
 */
package com.syrono.globalvillage.data.model.comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseComment implements Serializable {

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
