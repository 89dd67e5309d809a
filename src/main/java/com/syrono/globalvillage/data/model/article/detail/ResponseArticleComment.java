/*
 * Wraps the comment array for an article under the JSON key data.
 */
package com.syrono.globalvillage.data.model.article.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseArticleComment implements Serializable {

    @SerializedName("data")
    @Expose
    public List<DataComment> data = null;

    public List<DataComment> getData() {
        return data;
    }

}
