/*
 * Holds the full record of a single video decoded by Gson, with the same keys as a list entry:
 * title, description, slug, the "video_file" and "img_thumbnail" locations, a category, publish
 * date, view, like and dislike counts and the tags in two forms. Its category type is imported
 * from the video package, so it matches the list model's category rather than the product one.
 */
package com.syrono.globalvillage.data.model.video.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrono.globalvillage.data.model.video.DataCategory;

import java.io.Serializable;
import java.util.List;

public class DataDetail implements Serializable {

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


    /**
     * The publish date stays a raw String; nothing here parses it, so any date handling is up to
     * the caller.
     */
    @SerializedName("publish_date")
    @Expose
    public String publishDate;

    public String getPublishDate() {
        return publishDate;
    }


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
     * "tags" holds the tags as one string and "tags_array" as a list; the two are decoded
     * independently, so nothing here keeps them consistent.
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
