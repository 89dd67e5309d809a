/*
 * Two-way boundary between ProductCreatePresenter and its screen: callbacks the presenter uses to
 * show progress, errors, messages and loaded lists, and getters it uses to read the form values
 * and image files when it validates and posts.
 */
package com.syrono.globalvillage.ui.productuser.create;

import java.io.File;
import java.util.ArrayList;

public interface ProductCreateContract {

    void onProgress();

    void onError();

    void setMessage(String msg);

    void setValuesProduct(ProductCreateModel productModel, ProductCreateModel.Data data);

    void setValuesCategory(ArrayList arrayListId, ArrayList arrayListName);

    void setValuesUnit(ArrayList arrayListId, ArrayList arrayListName);

    String getToken();

    String getName();

    String getDescription();

    String getPrice();

    String getCategoryId();

    String getWeight();

    String getStock();

    String getUnitId();

    File getImage1();

    File getImage2();

    File getImage3();

    File getImage4();

}
