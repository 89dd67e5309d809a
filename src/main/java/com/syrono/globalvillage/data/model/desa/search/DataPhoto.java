/*
 * Gson model of one village photo, holding only the image address read from the "url" key.
 */
package com.syrono.globalvillage.data.model.desa.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataPhoto implements Serializable {

    @SerializedName("url")
    @Expose
    public String url;

    public String getUrl() {
        return url;
    }

}
