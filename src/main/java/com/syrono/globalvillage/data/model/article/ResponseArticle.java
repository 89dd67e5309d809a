/*
 * Top-level paged article list: Gson fills total_pages and the data array of DataArticle entries.
 */
package com.syrono.globalvillage.data.model.article;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseArticle {
    /**
     * Primitive int, so an absent key reads as 0.
     */
    @SerializedName("total_pages")
    private int total_pages;

    @SerializedName("data")
    private List<DataArticle> data;

    public int getTotal_pages() {
        return total_pages;
    }

    public List<DataArticle> getData() {
        return data;
    }
}
