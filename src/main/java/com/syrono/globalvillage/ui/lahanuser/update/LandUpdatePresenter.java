/*
 * Runs the two network calls of the land edit screen and turns their outcomes into view callbacks.
 * getLand fetches one land's detail. requestUpdate packs the edited fields and any new pictures
 * into multipart parts before posting them. Both calls run on the io scheduler and deliver on the
 * Android main thread. Each subscription joins one CompositeDisposable that detachView clears, and
 * in both calls the view shows progress first and dismisses it on success and on error alike.
 */
package com.syrono.globalvillage.ui.lahanuser.update;

import com.syrono.globalvillage.data.model.lahan.detail.ResponseLandDetail;
import com.syrono.globalvillage.data.model.lahan.update.ResponseLandUpdate;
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

public class LandUpdatePresenter implements LandUpdateContract.Presenter {

    private LandUpdateContract.View view;
    private ApiEndpoint endpoint;
    // Cleared when the screen closes. A load is cancelled; a save, delete or post, kept by
    // cache(), runs to its end and only its answer is dropped.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public LandUpdatePresenter(LandUpdateContract.View view) {
        this.view = view;
        // The endpoint is created once per presenter from the service returned by Api.getUrl().
        endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getLand(String landId) {
        // Progress is shown before subscribing, and both onSuccess and onError dismiss it, so the
        // button comes back either way.
        view.onProgressDetail();
        endpoint.getLandDetail(landId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseLandDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseLandDetail responseLandDetail) {
                        view.onDismissDetail();
                        view.onResultDetail(responseLandDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onDismissDetail();
                        view.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestUpdate(String lahanId, String token, String address, String villageId, String name, String description, int large, String largeUnit, File imageLahan1, File imageLahan2, File imageLahan3) {

        MultipartBody.Part mAttachment1 = null;
        MultipartBody.Part mAttachment2 = null;
        MultipartBody.Part mAttachment3 = null;

        if (imageLahan1 != null) {
            RequestBody fileImageBody1 = RequestBody.create(MediaType.parse("image/*"), imageLahan1);
            mAttachment1 = MultipartBody.Part.createFormData("image_1", imageLahan1.getName(), fileImageBody1);

        } else {
            // Empty placeholder part when no first image is picked
            RequestBody fileImageBodyDefault = RequestBody.create(MediaType.parse("text/plain"), "");
            mAttachment1 = MultipartBody.Part.createFormData("attachment", "", fileImageBodyDefault);
        }

        // A missing second or third picture leaves its part null. Only the first slot gets a
        // substitute part.
        if (imageLahan2 != null) {
            RequestBody fileImageBody2 = RequestBody.create(MediaType.parse("image/*"), imageLahan2);
            mAttachment2 = MultipartBody.Part.createFormData("image_2", imageLahan2.getName(), fileImageBody2);
        }

        if (imageLahan3 != null) {
            RequestBody fileImageBody3 = RequestBody.create(MediaType.parse("image/*"), imageLahan3);
            mAttachment3 = MultipartBody.Part.createFormData("image_3", imageLahan3.getName(), fileImageBody3);
        }

        view.onProgressUpdate();
        // Arguments go to postLandUpdate in the order received, with the three parts last.
        endpoint.postLandUpdate(lahanId, token, address, villageId, name, description, large, largeUnit, mAttachment1, mAttachment2, mAttachment3)
                .subscribeOn(Schedulers.io())
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseLandUpdate>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseLandUpdate responseLandUpdate) {
                        // On success the view closes itself in onResultUpdate before the server's
                        // message is shown.
                        view.onDismissUpdate();
                        view.onResultUpdate(responseLandUpdate);
                        view.showMessage(responseLandUpdate.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the message is shown before the progress is dismissed, and
                        // the screen stays open for another try.
                        view.showMessage(e.getMessage());
                        view.onDismissUpdate();
                    }
                });

    }

    @Override
    public void detachView() {
        // clear() disposes every held subscription but leaves the container usable, so new calls
        // can still be added to it afterwards.
        mDisposable.clear();
    }
}
