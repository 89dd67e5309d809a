/*
 * Wraps one DataVillage under the key data, filled from the desa key of the home response.
 */
package com.syrono.globalvillage.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseVillage implements Serializable {
    @SerializedName("data")
    @Expose
    private DataVillage data;

    public DataVillage getData() {
        return data;
    }

    public void setData(DataVillage data) {
        this.data = data;
    }
}
