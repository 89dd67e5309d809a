/*
 * Holds one video entry from a list response, decoded by Gson from JSON keys mapped through
 * SerializedName onto public fields that plain getters return. It carries the media locations in
 * "video_file" and "img_thumbnail", counters for views, likes and dislikes, and tags both as one
 * string and as a list.
 */
package com.syrono.globalvillage.data.model.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataVideo implements Serializable {

    @SerializedName("id")
    @Expose
    public Integer id;

    public Integer getId() {
        return id;
    }

    @SerializedName("title")
    @Expose
    public String title;

    public String getTitle() {
        return title;
    }

    @SerializedName("description")
    @Expose
    public String description;

    public String getDescription() {
        return description;
    }

    @SerializedName("slug")
    @Expose
    public String slug;

    public String getSlug() {
        return slug;
    }

    /**
     * The related-video model reads this kind of location from a key named "video" instead.
     */
    @SerializedName("video_file")
    @Expose
    public String videoFile;

    public String getVideoFile() {
        return videoFile;
    }

    @SerializedName("img_thumbnail")
    @Expose
    public String imgThumbnail;

    public String getImgThumbnail() {
        return imgThumbnail;
    }

    @SerializedName("category")
    @Expose
    public DataCategory category;

    public DataCategory getCategory() {
        return category;
    }

    @SerializedName("publish_date")
    @Expose
    public String publishDate;

    public String getPublishDate() {
        return publishDate;
    }

    /**
     * The view, like and dislike counts are boxed Integers, so each may be null when its key is
     * missing; unbox only after a null check.
     */
    @SerializedName("view")
    @Expose
    public Integer view;

    public Integer getView() {
        return view;
    }

    @SerializedName("like")
    @Expose
    public Integer like;

    public Integer getLike() {
        return like;
    }

    @SerializedName("tags")
    @Expose
    public String tags;

    public String getTags() {
        return tags;
    }

    /**
     * Left null, not empty, when "tags_array" is absent.
     */
    @SerializedName("tags_array")
    @Expose
    public List<String> tagsArray = null;

    public List<String> getTagsArray() {
        return tagsArray;
    }

    @SerializedName("dislike")
    @Expose
    public Integer dislike;

    public Integer getDislike() {
        return dislike;
    }

}
