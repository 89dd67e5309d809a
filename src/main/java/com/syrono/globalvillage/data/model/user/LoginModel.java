/*
 * Gson model of the login reply: a top-level "message" and a nested "data" object holding the
 * user's details and token. Both levels are Serializable, so the whole reply or only its Data can
 * go into an Intent or a Bundle. RegisterModel reuses this exact shape.
 */
package com.syrono.globalvillage.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to logging in: a message and the user, with the api_token that later calls send.
 */
public class LoginModel implements Serializable {

    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null when the reply has no "data" object, so check it before calling
     * getData().getApiToken().
     */
    @SerializedName("data")
    @Expose
    public Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("phone")
        @Expose
        public String phone;
        @SerializedName("photo")
        @Expose
        public String photo;
        /**
         * A String here, unlike the Object address of DataProfile. If the server sends an object
         * or an array under "address", Gson throws while parsing the whole reply.
         */
        @SerializedName("address")
        @Expose
        public String address;
        /**
         * Kept exactly as received, and null when the key is missing.
         */
        @SerializedName("api_token")
        @Expose
        public String apiToken;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public String getAddress() {
            return address;
        }

        public String getApiToken() {
            return apiToken;
        }

    }

}
