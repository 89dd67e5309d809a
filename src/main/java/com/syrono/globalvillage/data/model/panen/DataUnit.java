/*
 * Holds a unit nested in a harvest record as a numeric id and a display name; the id is a boxed
 * Integer, so it may be null.
 */
package com.syrono.globalvillage.data.model.panen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataUnit implements Serializable {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;

    public String getName() {
        return name;
    }

    public Integer getId() {
        return id;
    }

}
