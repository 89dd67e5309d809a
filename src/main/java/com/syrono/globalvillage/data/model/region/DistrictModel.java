package com.syrono.globalvillage.data.model.region;

/**
 * Same shape as ProvinceModel, so DistrictModel.Data is ProvinceModel.Data.
 */
public class DistrictModel extends ProvinceModel {
}
