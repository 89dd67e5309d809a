/*
 * Gson model of one harvest in the user's own list: its id, title, description and front images,
 * each null when its key is absent.
 */
package com.syrono.globalvillage.data.model.panen.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One harvest of the user's own list.
 */
public class DataItem implements Serializable {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * The elements are untyped: Gson makes each one a String, Double, map or List according to its
     * JSON type, so check the type before casting.
     */
    @SerializedName("front_images")
    @Expose
    public List<Object> frontImages = null;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<Object> getFrontImages() {
        return frontImages;
    }

}
