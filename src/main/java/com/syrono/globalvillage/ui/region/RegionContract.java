package com.syrono.globalvillage.ui.region;

import java.util.ArrayList;

/**
 * Callbacks between a region picker view and RegionPresenter. The presenter reads the current
 * selections through the id getters and signals progress for each level. It then delivers parallel
 * name and id lists whose first entry is a placeholder, or reports any failure through
 * onErrorRegion.
 */
public interface RegionContract {

    String getProvinceId();
    String getRegencyId();
    String getDistrictId();
    String getVillageId();

    void onProgressRegion();
    void onProgressRegency();
    void onProgressDistrict();
    void onProgressVillages();
    void onErrorRegion();

    void setValuesProvince(ArrayList listName, ArrayList listId);
    void setValuesRegency(ArrayList listName, ArrayList listId);
    void setValuesDistrict(ArrayList listName, ArrayList listId);
    void setValuesVillages(ArrayList listName, ArrayList listId);
}
