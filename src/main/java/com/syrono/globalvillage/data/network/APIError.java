package com.syrono.globalvillage.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed request, {"message": ...}.
 */
public class APIError {

    @SerializedName("message")
    private String message;

    public APIError() {
    }

    public String message() {
        return message;
    }
}
