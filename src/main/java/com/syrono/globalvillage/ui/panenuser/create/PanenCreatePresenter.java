/*
 * Sends harvest entries to the server as multipart forms, and loads the category and unit lists
 * that the form's spinners need. Every outcome is reported back to the view the presenter was
 * built with. requestCreate and requestUpdate wrap each text field as a text/plain part and each
 * image as a file part named image_1 to image_3. They then run the call on the IO scheduler and
 * deliver the result on the main thread. requestSpinnerPanen fetches categories and units side by
 * side and hands them over together as one SpinnerPanen. On failure each request hides the loading
 * state and shows the error's message.
 */
package com.syrono.globalvillage.ui.panenuser.create;

import com.syrono.globalvillage.data.model.categorypanen.ResponseCategoryPanen;
import com.syrono.globalvillage.data.model.unit.ResponseUnit;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PanenCreatePresenter implements PanenCreateContract.Presenter {
    /**
     * Receives loading state, results and error messages. Each callback into it runs on the
     * Android main thread because every chain here ends with
     * observeOn(AndroidSchedulers.mainThread()).
     */
    private PanenCreateContract.View mView;
    /**
     * Built once in the constructor from Api.getUrl(), and shared by every request this presenter
     * makes.
     */
    private ApiEndpoint mApiService;

    public PanenCreatePresenter(PanenCreateContract.View mView) {
        this.mView = mView;
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestCreate(String token, String title, String description, String landId, int categoryId, String estimatedDate, String estimatedIncome, int unitId, File image1, File image2, File image3) {
        // Both outcomes below end the loading state with dismissLoading, so each call shows it
        // once and hides it once.
        mView.showLoading();

        RequestBody bToken = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody bTitle = RequestBody.create(MediaType.parse("text/plain"), title);
        RequestBody bDescription = RequestBody.create(MediaType.parse("text/plain"), description);
        RequestBody bLandId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(landId));
        // Numeric ids travel as their decimal text, so a categoryId of 4 becomes the part body
        // "4".
        RequestBody bCategoryId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(categoryId));
        RequestBody bEstimatedDate = RequestBody.create(MediaType.parse("text/plain"), estimatedDate);
        RequestBody bEstimatedIncome = RequestBody.create(MediaType.parse("text/plain"), estimatedIncome);
        RequestBody bUnitId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(unitId));

        // Each image must be non-null here, because getName() is read from it while the part is
        // built. Compare requestUpdate, which accepts a missing image per slot.
        RequestBody bPhotos1 = RequestBody.create(MediaType.parse("image/*"), image1);
        MultipartBody.Part bImageFile1 = MultipartBody.Part.createFormData("image_1", image1.getName(), bPhotos1);

        RequestBody bPhotos2 = RequestBody.create(MediaType.parse("image/*"), image2);
        MultipartBody.Part bImageFile2 = MultipartBody.Part.createFormData("image_2", image2.getName(), bPhotos2);

        RequestBody bPhotos3 = RequestBody.create(MediaType.parse("image/*"), image3);
        MultipartBody.Part bImageFile3 = MultipartBody.Part.createFormData("image_3", image3.getName(), bPhotos3);

        // Nothing goes over the network until subscribe. subscribeOn moves the call onto the IO
        // pool, and observeOn brings the result back to the main thread, where the view may touch
        // its widgets.
        mApiService.postCreatePanenUser(bToken,
                bTitle,
                bDescription,
                bLandId,
                bCategoryId,
                bEstimatedDate,
                bEstimatedIncome,
                bUnitId,
                bImageFile1,
                bImageFile2,
                bImageFile3).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        // The raw body is handed over unparsed, and reading the server's status
                        // from it is left to the view.
                        mView.dismissLoading();
                        mView.isReqCreate(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestSpinnerPanen() {
        // Each source subscribes on the IO pool, so the two requests run at the same time. zip
        // waits until both have emitted and pairs them into one SpinnerPanen. If either fails,
        // onError fires and no spinner data reaches the view.
        Observable.zip(getCategoryPanen().subscribeOn(Schedulers.io()),
                getUnit().subscribeOn(Schedulers.io()),
                (responseCategoryPanen, responseUnit) -> new SpinnerPanen(responseCategoryPanen, responseUnit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SpinnerPanen>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SpinnerPanen spinnerPanen) {
                        mView.isReqSpinnerPanen(spinnerPanen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // This request never calls showLoading itself; it only hides the
                        // indicator, here or in onError.
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void requestUpdate(String id, String token, String title, String description, String landId, int categoryId, String estimatedDate, String estimatedIncome, int unitId, File image1, File image2, File image3) {
        mView.showLoading();

        RequestBody bToken = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody bTitle = RequestBody.create(MediaType.parse("text/plain"), title);
        RequestBody bDescription = RequestBody.create(MediaType.parse("text/plain"), description);
        RequestBody bLandId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(landId));
        RequestBody bCategoryId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(categoryId));
        RequestBody bEstimatedDate = RequestBody.create(MediaType.parse("text/plain"), estimatedDate);
        RequestBody bEstimatedIncome = RequestBody.create(MediaType.parse("text/plain"), estimatedIncome);
        RequestBody bUnitId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(unitId));

        // A null file leaves its part null, and that null is passed on to postUpdatePanenUser as
        // it is. The edit screen passes null for every slot without a newly picked image.
        MultipartBody.Part bImageFile1 = null;
        if (image1 != null) {
            RequestBody bPhotos1 = RequestBody.create(MediaType.parse("image/*"), image1);
            bImageFile1 = MultipartBody.Part.createFormData("image_1", image1.getName(), bPhotos1);
        }

        MultipartBody.Part bImageFile2 = null;
        if (image2 != null) {
            RequestBody bPhotos2 = RequestBody.create(MediaType.parse("image/*"), image2);
            bImageFile2 = MultipartBody.Part.createFormData("image_2", image2.getName(), bPhotos2);
        }

        MultipartBody.Part bImageFile3 = null;
        if (image3 != null) {
            RequestBody bPhotos3 = RequestBody.create(MediaType.parse("image/*"), image3);
            bImageFile3 = MultipartBody.Part.createFormData("image_3", image3.getName(), bPhotos3);
        }

        // The entry id goes in as a plain string, not as a form part, ahead of the form fields.
        mApiService.postUpdatePanenUser(
                id,
                bToken,
                bTitle,
                bDescription,
                bLandId,
                bCategoryId,
                bEstimatedDate,
                bEstimatedIncome,
                bUnitId,
                bImageFile1,
                bImageFile2,
                bImageFile3).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        mView.dismissLoading();
                        mView.isReqUpdate(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    /**
     * Returned unsubscribed, so requestSpinnerPanen can choose the scheduler for each source
     * before zipping them.
     */
    private Observable<ResponseCategoryPanen> getCategoryPanen() {
        return mApiService.getCategoryPanen();
    }

    private Observable<ResponseUnit> getUnit() {
        return mApiService.getUnit();
    }
}
