/*
 * Declares a class with no fields or methods, so it carries no data.
 */
package com.syrono.globalvillage.data.model.lahan;

public class ResponseLand {

}
