/*
 * Holds the purchase list response as Gson maps it: a status flag and a list of Data entries, each
 * field filled from the JSON key in its SerializedName. PurchaseAdapter reads id, order number,
 * seller, order status and image from each entry.
 */
package com.syrono.globalvillage.ui.pembelian;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PurchaseModel implements Serializable {

    @SerializedName("status")
    @Expose
    public Boolean status;
    /**
     * Stays null when the response has no "data" key, so callers must check before building an
     * adapter from it.
     */
    @SerializedName("data")
    @Expose
    public List<Data> data = null;

    public List<PurchaseModel.Data> getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Every field is kept as the string received; created_at is not parsed here, and id is what
     * the list screen stores for the detail request.
     */
    public class Data implements Serializable {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("order_number")
        @Expose
        public String orderNumber;
        @SerializedName("created_at")
        @Expose
        public String createdAt;
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("order_status")
        @Expose
        public String orderStatus;
        @SerializedName("seller")
        @Expose
        public String seller;

        public String getId() {
            return id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getImage() {
            return image;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getSeller() {
            return seller;
        }
    }

}
