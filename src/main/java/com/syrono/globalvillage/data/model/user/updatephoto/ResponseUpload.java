/*
 * Wraps an upload response whose "status" is a JSON boolean, unlike the profile response's string
 * status, with a message and the uploaded file's details.
 */
package com.syrono.globalvillage.data.model.user.updatephoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseUpload implements Serializable {

    /**
     * Boxed, so a missing status is null rather than false.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public DataUpload data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataUpload getData() {
        return data;
    }


}
