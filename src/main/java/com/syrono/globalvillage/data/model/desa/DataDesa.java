/*
 * Gson model of one village in a district's village list, with its id and name read from the
 * village_id and village_name keys. Each stays null when its key is absent.
 */
package com.syrono.globalvillage.data.model.desa;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One village of a district, with the keys of VillagesModel.Data.
 */
public class DataDesa implements Serializable {

    @SerializedName("village_id")
    @Expose
    public String villageId;
    @SerializedName("village_name")
    @Expose
    public String villageName;

    public String getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }

}
