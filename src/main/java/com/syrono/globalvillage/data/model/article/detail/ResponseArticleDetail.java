/*
 * Unwraps a single-article response whose data object becomes a DataDetail.
 */
package com.syrono.globalvillage.data.model.article.detail;

import com.google.gson.annotations.SerializedName;

public class ResponseArticleDetail{

    @SerializedName("data")
    private DataDetail data;

    public DataDetail getData() {
        return data;
    }

}
