/*
 * Describes one banner as Gson decodes it, carrying text fields, a slug and separate image URLs
 * for mobile and web layouts; the getters only read the public fields back.
 */
package com.syrono.globalvillage.data.model.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataBanner implements Serializable {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Two image fields keyed image_mobile and image_web; each is null if its key is missing.
     */
    @SerializedName("image_mobile")
    @Expose
    public String imageMobile;
    @SerializedName("image_web")
    @Expose
    public String imageWeb;
    @SerializedName("slug")
    @Expose
    public String slug;


    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageMobile() {
        return imageMobile;
    }

    public String getImageWeb() {
        return imageWeb;
    }

    public String getSlug() {
        return slug;
    }
}
