/*
 * Wraps a Gson-decoded response whose "data" array becomes a list of product records; the list
 * stays null if the key is absent.
 */
package com.syrono.globalvillage.data.model.product.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseProductUserv2 implements Serializable {

    @SerializedName("data")
    @Expose
    public List<DataUser> data = null;

    public List<DataUser> getData() {
        return data;
    }

}
