/*
 * Describes one category as Gson decodes it, with a name, an entity, a publish value and separate
 * web and mobile image URLs, read back through getters.
 */
package com.syrono.globalvillage.data.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataCategory implements Serializable {

    /**
     * Boxed id, null when the key is absent.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("entity")
    @Expose
    public String entity;
    /**
     * Kept as the String that was sent, with no parsing into a boolean or a date.
     */
    @SerializedName("publish")
    @Expose
    public String publish;
    @SerializedName("image_web")
    @Expose
    public String imageWeb;
    @SerializedName("image_mobile")
    @Expose
    public String imageMobile;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEntity() {
        return entity;
    }

    public String getPublish() {
        return publish;
    }

    public String getImageWeb() {
        return imageWeb;
    }

    public String getImageMobile() {
        return imageMobile;
    }

}
