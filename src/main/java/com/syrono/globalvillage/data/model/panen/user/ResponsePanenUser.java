/*
 * Gson wrapper for the user's harvests: each element under "data" becomes a DataItem of this
 * package, and the list is null if the key is absent.
 */
package com.syrono.globalvillage.data.model.panen.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponsePanenUser implements Serializable {

    @SerializedName("data")
    @Expose
    public List<DataItem> data = null;

    public List<DataItem> getData() {
        return data;
    }

}
