package com.syrono.globalvillage.data.model.home;

/**
 * Home section holding a list of products under data, as the product list response does.
 */
public class ResponseProduct extends com.syrono.globalvillage.data.model.product.ResponseProduct {
}
