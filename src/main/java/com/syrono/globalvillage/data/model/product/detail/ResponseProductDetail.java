package com.syrono.globalvillage.data.model.product.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A single detail object under data, not a list.
 */
public class ResponseProductDetail implements Serializable {

    @SerializedName("data")
    @Expose
    public DataDetail data;

    public DataDetail getData() {
        return data;
    }

}
