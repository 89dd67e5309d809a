/*
 * Holds one product record that Gson decodes from JSON, with each public field bound to the key in
 * its SerializedName annotation and read back through a plain getter. The record nests another
 * instance of the same class under "user" for the seller, along with category, unit and region
 * objects, so one JSON product becomes a small tree.
 */
package com.syrono.globalvillage.data.model.product.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrono.globalvillage.data.model.product.DataCategory;
import com.syrono.globalvillage.data.model.product.DataRegion;
import com.syrono.globalvillage.data.model.product.DataUnit;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including the nested user, category, unit
 * and region, so each of those types must also be Serializable or writing throws
 * NotSerializableException.
 */
public class DataUser implements Serializable {

    @SerializedName("id")
    @Expose
    public String id;

    public String getId() {
        return id;
    }

    @SerializedName("name")
    @Expose
    public String name;

    public String getName() {
        return name;
    }

    @SerializedName("slug")
    @Expose
    public String slug;

    public String getSlug() {
        return slug;
    }

    /**
     * Boxed, so a missing or null "price" stays null, and unboxing it into an int throws
     * NullPointerException; a separate string form arrives under "price_idr".
     */
    @SerializedName("price")
    @Expose
    public Integer price;

    public Integer getPrice() {
        return price;
    }

    @SerializedName("price_idr")
    @Expose
    public String priceIdr;

    public String getPriceIdr() {
        return priceIdr;
    }

    @SerializedName("stock")
    @Expose
    public Integer stock;

    public Integer getStock() {
        return stock;
    }

    @SerializedName("description")
    @Expose
    public String description;

    public String getDescription() {
        return description;
    }

    @SerializedName("image_url")
    @Expose
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Set on the nested seller object under "user".
     */
    @SerializedName("photo")
    @Expose
    public String photo;

    public String getPhoto() {
        return photo;
    }

    /**
     * Decoded recursively with this same class, so the seller object fills only the fields whose
     * keys its JSON carries and leaves the rest null.
     */
    @SerializedName("user")
    @Expose
    public DataUser user;

    public DataUser getUser() {
        return user;
    }

    @SerializedName("category")
    @Expose
    public DataCategory category;

    public DataCategory getCategory() {
        return category;
    }

    @SerializedName("view")
    @Expose
    public Integer view;

    public Integer getView() {
        return view;
    }

    @SerializedName("weight")
    @Expose
    public Integer weight;

    public Integer getWeight() {
        return weight;
    }

    @SerializedName("unit")
    @Expose
    public DataUnit unit;

    public DataUnit getUnit() {
        return unit;
    }

    /**
     * Stays null, not empty, when the JSON has no "front_images" key or gives null, so check it
     * before iterating.
     */
    @SerializedName("front_images")
    @Expose
    public List<String> frontImages = null;

    public List<String> getFrontImages() {
        return frontImages;
    }

    @SerializedName("publish_date")
    @Expose
    public String publishDate;

    public String getPublishDate() {
        return publishDate;
    }

    @SerializedName("region")
    @Expose
    public DataRegion region;

    public DataRegion getRegion() {
        return region;
    }


}
