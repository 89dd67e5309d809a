/*
 * Builds a multipart upload of a new land entry from the view's values and posts it through
 * ApiEndpoint on an I/O thread, delivering the answer on the main thread. The view is told
 * onProgressLand before the request. On success it gets onDismisLand then onResultLand; on failure
 * it gets showMessage, onDismisLand, then onErrorLand. validity must pass first, because
 * postCreateFarm relies on image_1 being present and the area being numeric.
 */
package com.syrono.globalvillage.ui.lahan.create;

import com.syrono.globalvillage.data.model.lahan.create.ResponseLahan;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LandCreatePresenter implements LandCreateContract.Presenter {
    private final String TAG = "FarmCreatePresenter";
    LandCreateContract.View view;
    ApiEndpoint endpoint;
    // Cleared when the screen closes. A load is cancelled; a save, delete or post, kept by
    // cache(), runs to its end and only its answer is dropped.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public LandCreatePresenter(LandCreateContract.View view) {
        this.view = view;
        // The endpoint is created once per presenter from Api.getUrl().
        this.endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void postCreateFarm(String api_token, String name, String village, String street, String description, String unit_area, int large, File image_1, File image_2, File image_3) {
        view.onProgressLand();
        MultipartBody.Part img1, img2, img3;

        /** -- Get File Image -- **/
        RequestBody reqImg1 = RequestBody.create(MediaType.parse("image/*"), image_1);
        img1 = MultipartBody.Part.createFormData("image_1", image_1.getName(), reqImg1);

        // A missing optional image is passed to the endpoint as a null part.
        if(image_2 != null){
            RequestBody reqImg2 = RequestBody.create(MediaType.parse("image/*"), image_2);
            img2 = MultipartBody.Part.createFormData("image_2", image_2.getName(), reqImg2);
        } else {
            img2 = null;
        }

        if(image_3 != null){
            RequestBody reqImg3 = RequestBody.create(MediaType.parse("image/*"), image_3);
            img3 = MultipartBody.Part.createFormData("image_3", image_3.getName(), reqImg3);
        } else {
            img3 = null;
        }

        /** -- Request POST Create Farm -- **/
        endpoint.postCreateLahanUserV2(
                api_token,
                name,
                village,
                street,
                description,
                unit_area,
                large,
                img1, img2, img3
        )
                .subscribeOn(Schedulers.io())
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseLahan>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseLahan response) {
                        // The progress bar is hidden before the result is handed over, since
                        // onResultLand finishes the activity.
                        view.onDismisLand();
                        view.onResultLand(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception's own message is shown, and onErrorLand runs last, after
                        // the button is restored.
                        view.showMessage(e.getMessage());
                        view.onDismisLand();
                        view.onErrorLand();
                    }
                });
    }

    @Override
    public boolean validity() {
        // Every text value must be non-empty; whitespace counts as filled. The area must be a whole
        // number of at most nine digits, so that it fits an int.
        if(
                !view.getToken().isEmpty() &&
                !view.getName().isEmpty() &&
                !view.getVillageId().isEmpty() &&
                !view.getStreet().isEmpty() &&
                !view.getDescription().isEmpty() &&
                !view.getUnit().isEmpty() &&
                view.getLarge().matches("\\d{1,9}")){
            // Image 1 is checked only once all text passes, so its message appears only for an
            // otherwise complete form. For example, an area of "12" passes, while "12.5" or ""
            // fails with the general message. getImage1 also converts the URI and stores the file
            // in the activity.
            if(view.getImage1() == null){
                view.showMessage("Lengkapi gambar lahan Anda");
                return false;
            } else return true;
        } else {
            view.showMessage("Isi data dengan benar");
            return false;
        }
    }

    @Override
    public void detachView() {
        // clear disposes the current subscriptions but leaves the composite usable, so a later
        // post would still be tracked.
        mDisposable.clear();
    }
}
