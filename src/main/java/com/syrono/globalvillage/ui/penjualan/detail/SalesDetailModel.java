/*
 * Mirrors the sale detail JSON for Gson: a status flag and a list of orders. Each order holds its
 * status, creation time, seller, buyer, street, note and order number. It also holds a delivery
 * area split into village, district, regency and province, and the list of purchased items. Fields
 * missing from the JSON stay null, the boxed numbers included, so callers must check them before
 * unboxing or dereferencing. SalesDetailActivity reads only the first order in data.
 */
package com.syrono.globalvillage.ui.penjualan.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SalesDetailModel implements Serializable {

    @SerializedName("data")
    @Expose
    public List<SalesDetailModel.Data> data = null;

    @SerializedName("status")
    @Expose
    public Boolean status;

    public List<SalesDetailModel.Data> getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * These are inner classes, so every nested object holds a reference to its enclosing instance;
     * serializing one also writes that instance, which works because each enclosing class
     * implements Serializable.
     */
    public class Data implements Serializable {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("order_status")
        @Expose
        public String orderStatus;
        @SerializedName("created_at")
        @Expose
        public String createdAt;
        @SerializedName("seller")
        @Expose
        public Seller seller;
        @SerializedName("buyer")
        @Expose
        public Buyer buyer;
        @SerializedName("address_street")
        @Expose
        public String addressStreet;
        @SerializedName("note")
        @Expose
        public String note;
        @SerializedName("order_number")
        @Expose
        public String orderNumber;

        /**
         * This holds the delivery area; when it is absent, SalesDetailActivity fails while
         * building the address.
         */
        @SerializedName("address_delivery") @Expose public AddressDelivery addressDelivery; //alamat
        /**
         * Each entry becomes one row of SalesDetailAdapter, and its price times qty adds to the
         * displayed total.
         */
        @SerializedName("purchase_item") @Expose public List<SalesDetailModel.Data.PurchaseItem> purchaseItem = null;

        public String getId() { return id; }
        public String getOrderStatus() { return orderStatus; }
        public String getCreatedAt() { return createdAt; }
        public Seller getSeller() { return seller; }
        public Buyer getBuyer() { return buyer; }
        public String getNote() { return note; }
        public String getOrderNumber() { return orderNumber; }
        public AddressDelivery getAddressDelivery() {
            return addressDelivery;
        }
        public String getAddressStreet() {
            return addressStreet;
        }
        public List<SalesDetailModel.Data.PurchaseItem> getPurchaseItem() { return purchaseItem; }

        public class Seller implements Serializable {
            @SerializedName("id")
            @Expose
            public Integer id;
            @SerializedName("name")
            @Expose
            public String name;

            public Integer getId() {
                return id;
            }
            public String getName() {
                return name;
            }
        }

        public class Buyer implements Serializable {
            @SerializedName("id")
            @Expose
            public Integer id;
            @SerializedName("name")
            @Expose
            public String name;

            @SerializedName("full_address")
            @Expose
            public Object fullAddress;

            public Integer getId() {
                return id;
            }
            public String getName() {
                return name;
            }
            public Object getFullAddress() { return fullAddress; }
        }

        public class AddressDelivery implements Serializable {
            /**
             * Each area level comes as an id and a name, and only the names appear in the shown
             * delivery address.
             */
            @SerializedName("village_id") @Expose public String villageId;
            @SerializedName("district_id") @Expose public String districtId;
            @SerializedName("regency_id") @Expose public String regencyId;
            @SerializedName("province_id") @Expose public String provinceId;
            @SerializedName("village_name") @Expose public String villageName;
            @SerializedName("district_name") @Expose public String districtName;
            @SerializedName("regency_name") @Expose public String regencyName;
            @SerializedName("province_name") @Expose public String provinceName;


            public String getVillageId() { return villageId; }
            public String getDistrictId() { return districtId; }
            public String getRegencyId() { return regencyId; }
            public String getProvinceId() { return provinceId; }
            public String getVillageName() { return villageName; }
            public String getDistrictName() { return districtName; }
            public String getRegencyName() { return regencyName; }
            public String getProvinceName() { return provinceName; }
        }

        public class PurchaseItem implements Serializable {
            @SerializedName("id") @Expose public String id;
            @SerializedName("name") @Expose public String name;
            @SerializedName("image") @Expose public String image;
            /**
             * This is a boxed Integer, so a missing qty or price is null and throws when the
             * adapter or the activity multiplies it.
             */
            @SerializedName("qty") @Expose public Integer qty;
            @SerializedName("price") @Expose public Integer price;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public Integer getQty() { return qty; }

            public Integer getPrice() {
                return price;
            }
        }
    }

}
