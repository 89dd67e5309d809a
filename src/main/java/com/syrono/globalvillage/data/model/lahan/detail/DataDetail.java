/*
 * Holds the detail of one land record parsed by Gson, and is the type of the data field in
 * ResponseLandDetail. Its address field nests a DataAddress, which also implements Serializable,
 * because Java serialization of this object writes that nested object too.
 */
package com.syrono.globalvillage.data.model.lahan.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrono.globalvillage.data.model.lahan.DataAddress;

import java.io.Serializable;
import java.util.List;

public class DataDetail implements Serializable {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("slug")
    @Expose
    public String slug;
    /**
     * large is a boxed Integer, so it stays null when the key is missing, and unboxing it to an
     * int then throws NullPointerException.
     */
    @SerializedName("large")
    @Expose
    public Integer large;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("unit_area")
    @Expose
    public String unitArea;
    /**
     * Stays null unless the JSON holds front_images, so callers must check it before iterating.
     */
    @SerializedName("front_images")
    @Expose
    public List<String> frontImages = null;
    @SerializedName("street")
    @Expose
    public Object street;
    @SerializedName("address")
    @Expose
    public DataAddress address;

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

    public List<String> getFrontImages() {
        return frontImages;
    }

    public Object getStreet() {
        return street;
    }

    public DataAddress getAddress() {
        return address;
    }

}
