/*
 * Adds the photo list to the id and the village, district and regency names inherited from
 * DataVillage. Gson fills the inherited and the own fields from one JSON object.
 */
package com.syrono.globalvillage.data.model.desa.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrono.globalvillage.data.model.home.DataVillage;

import java.util.List;

/**
 * A village found by name, with its photos.
 */
public class DataDesa extends DataVillage {

    @SerializedName("data_photos")
    @Expose
    public List<DataPhoto> dataPhotos = null;

    public List<DataPhoto> getDataPhotos() {
        return dataPhotos;
    }

}
