/*
 * Gson model of a harvest's owner: an id, a name and a photo address, each from the key of the
 * same name.
 */
package com.syrono.globalvillage.data.model.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The owner of a harvest.
 */
public class DataUser implements Serializable {

    /**
     * Gson fills this field, but it has no getter, so it is read as the public field.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("photo")
    @Expose
    public String photo;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

}
