/*
 * Gson model of the reply to updating a land: only the server's "message" text is read, and it is
 * null when absent.
 */
package com.syrono.globalvillage.data.model.lahan.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseLandUpdate implements Serializable {

    @SerializedName("message")
    @Expose
    public String message;

    public String getMessage() {
        return message;
    }

}
