/*
 * Groups the order items of one seller in a cart, as decoded by Gson from the id, seller_name and
 * order_item keys.
 */
package com.syrono.globalvillage.data.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("seller_name")
    @Expose
    public String sellerName;
    @SerializedName("order_item")
    @Expose
    public List<OrderItem> orderItem = null;

    public String getId() {
        return id;
    }

    public String getSellerName() {
        return sellerName;
    }

    public List<OrderItem> getOrderItem() {
        return orderItem;
    }

    /**
     * Builds a debug string from all three fields, with null values printed as null: id 7 and
     * seller Shop give DataVillage{id=7, sellerName='Shop', orderItem=[...]}, where the bracketed
     * part comes from the list's own toString.
     */
    @Override
    public String toString() {
        return "DataVillage{" +
                "id=" + id +
                ", sellerName='" + sellerName + '\'' +
                ", orderItem=" + orderItem +
                '}';
    }
}
