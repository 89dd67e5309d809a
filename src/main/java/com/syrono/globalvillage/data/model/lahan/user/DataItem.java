/*
 * Holds one land entry in a short form parsed by Gson. It uses the same id, name, slug, large,
 * description and unit_area keys as the land DataDetail, but has a single image string instead of
 * a front_images list, and no address. Getters return the public fields unchanged, and any missing
 * key leaves its field null.
 */
package com.syrono.globalvillage.data.model.lahan.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItem implements Serializable {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("slug")
    @Expose
    public String slug;
    @SerializedName("large")
    @Expose
    public Integer large;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("unit_area")
    @Expose
    public String unitArea;
    @SerializedName("image")
    @Expose
    public String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public Integer getLarge() {
        return large;
    }

    public String getDescription() {
        return description;
    }

    public String getUnitArea() {
        return unitArea;
    }

    public String getImage() {
        return image;
    }

}
