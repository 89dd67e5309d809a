/*
 * Holds one article entry decoded from JSON by Gson, with each field bound to its snake_case key
 * through @SerializedName and read back through plain getters. List entries in the paged
 * ResponseArticle and the single item in the home article section are both built from this type.
 */
package com.syrono.globalvillage.data.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataArticle {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("view")
    @Expose
    public Integer view;
    @SerializedName("publish_date")
    @Expose
    public String publishDate;
    @SerializedName("category")
    @Expose
    public DataCategory category;
    @SerializedName("image_url")
    @Expose
    public String imageUrl;
    @SerializedName("article")
    @Expose
    public String article;
    @SerializedName("tags")
    @Expose
    public String tags;
    @SerializedName("tags_array")
    @Expose
    public List<String> tagsArray = null;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public DataCategory getCategory() {
        return category;
    }

    public String getArticle() {
        return article;
    }

    public String getTags() {
        return tags;
    }

    public List<String> getTagsArray() {
        return tagsArray;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getView() {
        return view;
    }

}
