/*
 * Wraps a single DataArticle under the key data for one section of the home response; the setter
 * lets code replace it after decoding.
 */
package com.syrono.globalvillage.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrono.globalvillage.data.model.article.DataArticle;

import java.io.Serializable;

public class ResponseArticle implements Serializable {
    @SerializedName("data")
    @Expose
    private DataArticle data;

    public DataArticle getData() {
        return data;
    }

    public void setData(DataArticle data) {
        this.data = data;
    }
}
