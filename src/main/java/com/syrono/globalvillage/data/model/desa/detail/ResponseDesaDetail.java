package com.syrono.globalvillage.data.model.desa.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A single village under data, not a list.
 */
public class ResponseDesaDetail implements Serializable {

    @SerializedName("data")
    @Expose
    public DataDetail data;

    public DataDetail getData() {
        return data;
    }

}
