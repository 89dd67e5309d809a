/*
 * Carries the outcome of adding a comment: a Boolean status and a message, with no data payload.
 */
package com.syrono.globalvillage.data.model.comment.add;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseCommentAdd implements Serializable {

    /**
     * Null when the key is absent, so a check like Boolean.TRUE.equals(getStatus()) avoids an
     * unboxing NullPointerException.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

}
