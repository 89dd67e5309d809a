package com.syrono.globalvillage.data.model.region;

/**
 * Same shape as ProvinceModel, so RegencyModel.Data is ProvinceModel.Data.
 */
public class RegencyModel extends ProvinceModel {
}
