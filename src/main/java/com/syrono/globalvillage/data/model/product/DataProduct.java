package com.syrono.globalvillage.data.model.product;

import com.syrono.globalvillage.data.model.product.user.DataUser;

/**
 * One product of a list. The user's own products come in the same shape, so the keys are those of
 * DataUser.
 */
public class DataProduct extends DataUser {
}
