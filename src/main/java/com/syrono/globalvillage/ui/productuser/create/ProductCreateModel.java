/*
 * Gson-mapped response of the create-product call: a status, a message and a nested Data object
 * that describes the stored product. Each field is filled from the JSON key named in its
 * SerializedName annotation, and a key missing from the response leaves the field null, or 0 for
 * the int fields. ProductCreatePresenter reads getMessage for the toast shown after success and
 * passes the Data object on to the screen.
 */
package com.syrono.globalvillage.ui.productuser.create;

import com.google.gson.annotations.SerializedName;

public class ProductCreateModel {

    @SerializedName("data")
    private Data data;

    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Built by Gson from the response's data object; it is an inner class, so each instance
     * belongs to an enclosing ProductCreateModel.
     */
    public class Data {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("slug")
        public String slug;

        /**
         * Price arrives as a string, next to a separate price_idr string; both are kept exactly as
         * sent, with no numeric parsing here.
         */
        @SerializedName("price")
        public String price;

        @SerializedName("price_idr")
        public String price_idr;

        @SerializedName("category_id")
        public String category_id;

        @SerializedName("category_name")
        public String category_name;

        @SerializedName("description")
        public String description;

        @SerializedName("image")
        public String image;

        @SerializedName("image_url")
        public String image_url;

        /**
         * id, farmer_id and view are ints, so a non-numeric JSON value for any of them makes
         * parsing fail, while the String fields accept any text.
         */
        @SerializedName("farmer_id")
        public int farmer_id;

        @SerializedName("farmer_name")
        public String farmer_name;

        @SerializedName("view")
        public int view;

        @SerializedName("weight")
        public String weight;

        @SerializedName("unit")
        public String unit;

        @SerializedName("publish_date")
        public String publish_date;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_idr() {
            return price_idr;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getImage_url() {
            return image_url;
        }

        public int getFarmer_id() {
            return farmer_id;
        }

        public String getFarmer_name() {
            return farmer_name;
        }

        public int getView() {
            return view;
        }

        public String getWeight() {
            return weight;
        }

        public String getUnit() {
            return unit;
        }

        public String getPublish_date() {
            return publish_date;
        }
    }
}
