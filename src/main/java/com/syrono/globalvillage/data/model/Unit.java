package com.syrono.globalvillage.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List of units, as read by the product create screen.
 */
public class Unit {

    @SerializedName("data")
    @Expose
    public List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    public static class Data extends com.syrono.globalvillage.data.model.panen.DataUnit {
    }

}
