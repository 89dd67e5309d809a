/*
 * Holds one entry from a related-videos list decoded by Gson, with the same fields as a video
 * detail except that the media location comes from the key "video" rather than "video_file". The
 * category is the video package's DataCategory, and every number is a boxed Integer that stays
 * null when its key is missing.
 */
package com.syrono.globalvillage.data.model.video.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrono.globalvillage.data.model.video.DataCategory;

import java.io.Serializable;
import java.util.List;

public class DataRelated implements Serializable {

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
     * Because the key here is "video", code reading this model must call getVideo, not a
     * getVideoFile accessor as on the detail and list models.
     */
    @SerializedName("video")
    @Expose
    public String video;

    public String getVideo() {
        return video;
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
     * Left null, not empty, when "tags_array" is absent or null in the JSON.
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
