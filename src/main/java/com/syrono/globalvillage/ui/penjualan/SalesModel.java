/*
 * Holds the sales-list response as Gson maps it: a status flag and a list of order summaries. Each
 * summary carries its id, status, buyer, seller, order number, creation time and image address as
 * strings. SalesAdapter reads these through the getters.
 */
package com.syrono.globalvillage.ui.penjualan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SalesModel implements Serializable {

    @SerializedName("data")
    @Expose
    public List<SalesModel.Data> data = null;
    @SerializedName("status")
    @Expose
    public Boolean status;

    public List<SalesModel.Data> getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    public class Data implements Serializable {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("order_status")
        @Expose
        public String orderStatus;
        @SerializedName("buyer")
        @Expose
        public String buyer;
        @SerializedName("seller")
        @Expose
        public String seller;
        @SerializedName("order_number")
        @Expose
        public String orderNumber;
        @SerializedName("created_at")
        @Expose
        public String createdAt;
        /**
         * This is passed straight to Picasso.load, so it is expected to be a loadable image
         * address.
         */
        @SerializedName("image")
        @Expose
        public String image;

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

        public String getBuyer() {
            return buyer;
        }

    }
}
