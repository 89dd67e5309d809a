/*
 * Holds the detail of one harvest, nested as data in ResponseHarvestDetail. It declares the same
 * fields, keys and getters as DataHarvest and reuses that package's DataUser, DataLand, DataUnit
 * and DataRegion, so a key added to one class is not picked up by the other. Its simple name
 * matches the land DataDetail in the lahan detail package, so imports decide which class a file
 * gets.
 */
package com.syrono.globalvillage.data.model.panen.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrono.globalvillage.data.model.panen.DataLand;
import com.syrono.globalvillage.data.model.panen.DataRegion;
import com.syrono.globalvillage.data.model.panen.DataUnit;
import com.syrono.globalvillage.data.model.panen.DataUser;

import java.io.Serializable;
import java.util.List;

public class DataDetail implements Serializable {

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
    /**
     * view and estimated_income are boxed Integers that stay null when absent.
     */
    @SerializedName("view")
    @Expose
    public Integer view;
    @SerializedName("publish_date")
    @Expose
    public String publishDate;
    /**
     * This is kept as the raw date string from the server; no parsing happens here.
     */
    @SerializedName("estimated_date")
    @Expose
    public String estimatedDate;
    @SerializedName("estimated_income")
    @Expose
    public Integer estimatedIncome;
    @SerializedName("land")
    @Expose
    public DataLand land;
    /**
     * category is a plain string, while unit is a DataUnit object with its own id.
     */
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("unit")
    @Expose
    public DataUnit unit;
    /**
     * Null unless the reply carries front_images.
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
