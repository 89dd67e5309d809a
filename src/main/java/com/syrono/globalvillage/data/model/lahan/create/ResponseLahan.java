package com.syrono.globalvillage.data.model.lahan.create;

import com.syrono.globalvillage.data.model.lahan.ResponseLand;

/**
 * Reply to creating a land. Nothing in it is read.
 */
public class ResponseLahan extends ResponseLand {
}
