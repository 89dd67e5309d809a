/*
 * Gson wrapper for the cart reply. getData returns null when "data" is missing or null, and an
 * empty list for an empty array.
 */
package com.syrono.globalvillage.data.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The cart, one DataItem per seller.
 */
public class ResponseCart implements Serializable {

    @SerializedName("data")
    @Expose
    public List<DataItem> data = null;

    public List<DataItem> getData() {
        return data;
    }

}
