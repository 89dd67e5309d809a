/*
 * Declares a presenter class that holds no fields or methods.
 */
package com.syrono.globalvillage.ui.ambassador;

public class AmbassadorRegisterPresenter {
}
