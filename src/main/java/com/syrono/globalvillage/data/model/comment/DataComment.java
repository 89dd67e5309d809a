package com.syrono.globalvillage.data.model.comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One comment of any kind (article, video, product, harvest): the writer's name and photo, the
 * date and the text.
 */
public class DataComment implements Serializable {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("photo")
    @Expose
    public String photo;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("comment")
    @Expose
    public String comment;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getComment() {
        return comment;
    }

}
