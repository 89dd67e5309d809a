package com.syrono.globalvillage.data.model.region;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of regions, each an id (a numeric string) and a name. Regencies and districts come in
 * the same shape.
 */
public class ProvinceModel {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

}
