/*
 * Gson model of one cart line: the product id, name and image, the seller's name, the unit price,
 * the quantity and the subtotal, each read from the JSON key named on its field. Because it is
 * Serializable, a line can go whole into an Intent extra or a Bundle.
 */
package com.syrono.globalvillage.data.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product line in the cart. qty is changed in place when the user edits the quantity.
 */
public class OrderItem implements Serializable {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Integer, not int, so it is null when the key is absent, and unboxing that null into an int
     * throws.
     */
    @SerializedName("price")
    @Expose
    public Integer price;
    @SerializedName("qty")
    @Expose
    public Integer qty;
    @SerializedName("subtotal")
    @Expose
    public Integer subtotal;
    /**
     * Untyped, so Gson stores a JSON string as String, a number as Double, an object as a map and
     * an array as a List.
     */
    @SerializedName("image")
    @Expose
    public Object image;
    @SerializedName("seller_name")
    @Expose
    public String sellerName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getQty() {
        return qty;
    }

    /**
     * Boxes the int into qty. subtotal is not recomputed, so it keeps whatever Gson last read.
     */
    public void setQty(int qty) {
        this.qty = qty;
    }

    public Integer getSubtotal() {
        return subtotal;
    }

    public Object getImage() {
        return image;
    }

    public String getSellerName() {
        return sellerName;
    }

}
