/*
 * Wraps one DataBanner under the key data as the banner section of the home response, unlike the
 * list-valued banner response in the banner package.
 */
package com.syrono.globalvillage.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrono.globalvillage.data.model.banner.DataBanner;

import java.io.Serializable;

public class ResponseBanner implements Serializable {
    @SerializedName("data")
    @Expose
    public DataBanner data;

    public DataBanner getData() {
        return data;
    }

    public void setData(DataBanner data) {
        this.data = data;
    }
}
