package com.syrono.globalvillage.data.model.product.detail;

import com.syrono.globalvillage.data.model.product.user.DataUser;

/**
 * Full detail of one product, in the same shape as a product of a list.
 */
public class DataDetail extends DataUser {
}
