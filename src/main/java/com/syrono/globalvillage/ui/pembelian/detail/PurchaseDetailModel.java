/*
 * Holds the purchase detail response as Gson maps it: a status flag and a list of Data entries.
 * Each Data carries order fields plus a nested Seller, Buyer, AddressDelivery and PurchaseItem
 * list, each field filled from the JSON key in its SerializedName. PurchaseDetailActivity reads
 * only the first entry, builds the address line from addressStreet and the four AddressDelivery
 * names, and multiplies price by qty per item for the line and order totals.
 */
package com.syrono.globalvillage.ui.pembelian.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PurchaseDetailModel implements Serializable {

    @SerializedName("status")
    @Expose
    public Boolean status;
    /**
     * Stays null when the response has no "data" key; the detail screen reads its first element
     * without a check.
     */
    @SerializedName("data")
    @Expose
    public List<Data> data = null;

    public List<PurchaseDetailModel.Data> getData() { return data; }

    public Boolean getStatus() { return status; }

    /**
     * Any field whose JSON key is absent stays null, and the detail screen dereferences seller,
     * buyer and addressDelivery directly.
     */
    public class Data implements Serializable {

        /**
         * This one list feeds both the item rows and the summed order total on the detail screen.
         */
        @SerializedName("purchase_item")
        @Expose
        public List<PurchaseItem> purchaseItem = null;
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
        @SerializedName("order_number")
        @Expose
        public String orderNumber;
        /**
         * The street sits on Data rather than on AddressDelivery; the screen puts it first, before
         * the village, district, regency and province names.
         */
        @SerializedName("address_street")
        @Expose
        public String addressStreet;
        @SerializedName("address_delivery")
        @Expose
        public AddressDelivery addressDelivery;
        @SerializedName("note")
        @Expose
        public String note;

        public String getId() {
            return id;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Seller getSeller() {
            return seller;
        }

        public Buyer getBuyer() {
            return buyer;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getNote() {
            return note;
        }

        public AddressDelivery getAddressDelivery() {
            return addressDelivery;
        }

        public String getAddressStreet() {
            return addressStreet;
        }

        public List<PurchaseItem> getPurchaseItem() {
            return purchaseItem;
        }

        /**
         * Region ids and names are both kept; the address line on the detail screen uses only the
         * four names.
         */
        public class AddressDelivery implements Serializable {

            @SerializedName("village_id")
            @Expose
            public String villageId;
            @SerializedName("district_id")
            @Expose
            public String districtId;
            @SerializedName("regency_id")
            @Expose
            public String regencyId;
            @SerializedName("province_id")
            @Expose
            public String provinceId;
            @SerializedName("village_name")
            @Expose
            public String villageName;
            @SerializedName("district_name")
            @Expose
            public String districtName;
            @SerializedName("regency_name")
            @Expose
            public String regencyName;
            @SerializedName("province_name")
            @Expose
            public String provinceName;

            public String getVillageId() {
                return villageId;
            }

            public String getDistrictId() {
                return districtId;
            }

            public String getRegencyId() {
                return regencyId;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public String getVillageName() {
                return villageName;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getRegencyName() {
                return regencyName;
            }

            public String getProvinceName() {
                return provinceName;
            }
        }

        /**
         * Only name is shown, in the destination name field.
         */
        public class Buyer implements Serializable {

            @SerializedName("id")
            @Expose
            public Integer id;
            @SerializedName("name")
            @Expose
            public String name;
            /**
             * Declared as Object, so Gson fills it with whatever JSON type arrives: a map, list,
             * string, number, boolean or null.
             */
            @SerializedName("full_address")
            @Expose
            public Object fullAddress;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Object getFullAddress() {
                return fullAddress;
            }

        }

        /**
         * One ordered product with its unit price and quantity; its line total is price times qty.
         */
        public class PurchaseItem implements Serializable {

            @SerializedName("id")
            @Expose
            public String id;
            @SerializedName("name")
            @Expose
            public String name;
            @SerializedName("image")
            @Expose
            public String image;
            /**
             * Boxed, so absent JSON leaves it null, and the multiplications in the activity and
             * adapter then throw on unboxing.
             */
            @SerializedName("qty")
            @Expose
            public Integer qty;
            /**
             * Unit price; example: price 4000 with qty 5 gives a line total of 20000.
             */
            @SerializedName("price")
            @Expose
            public Integer price;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public Integer getQty() {
                return qty;
            }

            public Integer getPrice() {
                return price;
            }
        }

        /**
         * Only name is read, for the seller field of the detail screen.
         */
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
    }

}
