/*
 * Holds the full record of a single article as decoded by Gson, with the category given as a flat
 * id and name instead of a nested object. It implements Serializable, so Java serialization covers
 * every field, including the tag list that Gson fills with an ArrayList.
 */
package com.syrono.globalvillage.data.model.article.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataDetail implements Serializable {
    /**
     * Numeric id here, unlike the String id on DataArticle; it is boxed, so it is null when the
     * key is absent.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("view")
    @Expose
    public Integer view;
    @SerializedName("publish_date")
    @Expose
    public String publishDate;
    @SerializedName("image_url")
    @Expose
    public String imageUrl;
    @SerializedName("article")
    @Expose
    public String article;
    /**
     * Category reference as a bare id, paired with categoryName below.
     */
    @SerializedName("category_id")
    @Expose
    public Integer categoryId;
    @SerializedName("tags")
    @Expose
    public String tags;
    @SerializedName("category_name")
    @Expose
    public String categoryName;
    @SerializedName("tags_array")
    @Expose
    public List<String> tagsArray = null;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getCategoryName() {
        return categoryName;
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
