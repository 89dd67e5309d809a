/*
 * Gson model of a user's profile: the name, email, phone, photo address, a loosely typed address
 * and a nested village object, each read from its own key.
 */
package com.syrono.globalvillage.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user's profile. address is untyped, so Gson puts a String, a number, a map or null there.
 */
public class DataProfile implements Serializable {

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
     * Numbers arrive as Double and arrays as List, so check the type before casting.
     */
    @SerializedName("address")
    @Expose
    public Object address;
    /**
     * With no import, this resolves to the user package's DataVillage, not the home model of the
     * same name.
     */
    @SerializedName("village")
    @Expose
    public DataVillage village;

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

    public Object getAddress() {
        return address;
    }

    public DataVillage getVillage() {
        return village;
    }

}
