package com.syrono.globalvillage.data.model.unit;

import com.syrono.globalvillage.data.model.panen.DataUnit;

/**
 * One unit (id, name) of the unit list.
 */
public class DataUnitItem extends DataUnit {
}
