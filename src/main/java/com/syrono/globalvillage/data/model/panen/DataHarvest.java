/*
 * Holds one harvest record parsed by Gson, as an element of the data list in ResponseHarvest.
 * Besides plain strings and numbers, it nests the harvest's land, unit and region, plus a user
 * object, each mapped from the JSON key named in its @SerializedName. DataLand, DataRegion and
 * DataUnit also implement Serializable, since Java serialization of this class writes every
 * non-transient field.
 */
package com.syrono.globalvillage.data.model.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataHarvest implements Serializable {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("slug")
    @Expose
    public String slug;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("user")
    @Expose
    public DataUser user;
    @SerializedName("view")
    @Expose
    public Integer view;
    /**
     * Dates are kept as the raw strings the server sends; nothing here parses them.
     */
    @SerializedName("publish_date")
    @Expose
    public String publishDate;
    @SerializedName("estimated_date")
    @Expose
    public String estimatedDate;
    /**
     * This is a boxed Integer, like view, so it is null when the key is absent.
     */
    @SerializedName("estimated_income")
    @Expose
    public Integer estimatedIncome;
    @SerializedName("land")
    @Expose
    public DataLand land;
    @SerializedName("category")
    @Expose
    public String category;
    /**
     * unit is an object with its own id and name, not a plain string like category.
     */
    @SerializedName("unit")
    @Expose
    public DataUnit unit;
    /**
     * Null unless the JSON carries front_images.
     */
    @SerializedName("front_images")
    @Expose
    public List<String> frontImages = null;
    @SerializedName("region")
    @Expose
    public DataRegion region;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getDescription() {
        return description;
    }

    public DataUser getUser() {
        return user;
    }

    public Integer getView() {
        return view;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getEstimatedDate() {
        return estimatedDate;
    }

    public Integer getEstimatedIncome() {
        return estimatedIncome;
    }

    public DataLand getLand() {
        return land;
    }

    public String getCategory() {
        return category;
    }

    public DataUnit getUnit() {
        return unit;
    }

    public List<String> getFrontImages() {
        return frontImages;
    }

    public DataRegion getRegion() {
        return region;
    }

}
