package com.syrono.globalvillage.data.model.desa.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrono.globalvillage.data.model.desa.search.DataDesa;

import java.util.List;

/**
 * One village in full: its names and photos (the gallery), a main image and the two lists of
 * what its farms (pertanian) and its livestock (peternakan) yield.
 */
public class DataDetail extends DataDesa {

    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("potensi_pertanian")
    @Expose
    public List<String> potensiPertanian = null;
    @SerializedName("potensi_peternakan")
    @Expose
    public List<String> potensiPeternakan = null;

    public String getImage() {
        return image;
    }

    public List<String> getPotensiPertanian() {
        return potensiPertanian;
    }

    public List<String> getPotensiPeternakan() {
        return potensiPeternakan;
    }

}
