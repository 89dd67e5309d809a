/*
 * Carries out the land screen's network calls and reports each result to a LahanUserContract.View.
 * Each request method calls showLoading and builds an RxJava Single from an ApiEndpoint. The
 * Single runs on the io scheduler and delivers its outcome on the Android main thread. There the
 * method calls dismissLoading, followed by either the matching view callback or showMessage. Each
 * subscription is added to mDisposable so that detachView can stop answers reaching the view after
 * the screen closes. Create and update first turn their fields and image files into multipart
 * parts.
 */
package com.syrono.globalvillage.ui.lahanuser;

import android.util.Log;

import com.syrono.globalvillage.data.model.lahan.user.ResponseLahanUser;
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
import okhttp3.ResponseBody;

public class LahanUserPresenter implements LahanUserContract.Presenter {
    private LahanUserContract.View mView;
    /**
     * Built once per presenter from Api.getUrl(), and every request goes through it.
     */
    private ApiEndpoint mApiService;
    // Cleared when the screen closes. A load is cancelled; a save, delete or post, kept by
    // cache(), runs to its end and only its answer is dropped.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public LahanUserPresenter(LahanUserContract.View view) {
        mView = view;
        mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestLahanUser(String token) {
        mView.showLoading();
        // The token is passed to getLahanUser as given. Results are observed on the main thread
        // because the view callbacks touch widgets.
        mApiService.getLahanUser(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseLahanUser>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any result arrives, lets detachView cancel a
                        // call that is still in flight.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseLahanUser responseLahanUser) {
                        // Loading is dismissed before the result is handed over, in both the
                        // success and the error path.
                        mView.dismissLoading();
                        mView.isReqLahanUser(responseLahanUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // The throwable's message is shown to the user as it is, and the throwable
                        // is logged under the tag E.lahan (its message may be null).
                        mView.showMessage(e.getMessage());
                        Log.e("E.lahan", e.toString());
                    }
                });
    }

    @Override
    public void requestDetail(String lahanId) {
        mView.showLoading();
        // Unlike the list load, a failure here is shown but not logged. The body is handed to
        // isReqDetail without being read here.
        mApiService.getLahanDetail(lahanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        mView.dismissLoading();
                        mView.isReqDetail(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestCreate(String user_id, String address, String village_id, String name,
                              String description, int large, String unit_area,
                              File image_1, File image_2, File image_3) {
        mView.showLoading();
        // Each text field becomes its own text/plain part. large goes through String.valueOf, so
        // 250 is sent as "250".
        RequestBody partUserId = RequestBody.create(MediaType.parse("text/plain"), user_id);
        RequestBody partAddress = RequestBody.create(MediaType.parse("text/plain"), address);
        RequestBody partVillageId = RequestBody.create(MediaType.parse("text/plain"), village_id);
        RequestBody partName = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody partDescription = RequestBody.create(MediaType.parse("text/plain"), description);
        RequestBody partLarge = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(large));
        RequestBody partUnitArea = RequestBody.create(MediaType.parse("text/plain"), unit_area);

        // All three files must be non-null, since getName is called on each. The parts are named
        // image_1 to image_3, and each uses its file's own name as the filename. OkHttp reads the
        // file when the request is written, so the file must still exist then.
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("image/*"), image_1);
        MultipartBody.Part partImage1 = MultipartBody.Part.createFormData("image_1", image_1.getName(), requestFile1);
        RequestBody requestFile2 = RequestBody.create(MediaType.parse("image/*"), image_2);
        MultipartBody.Part partImage2 = MultipartBody.Part.createFormData("image_2", image_2.getName(), requestFile2);
        RequestBody requestFile3 = RequestBody.create(MediaType.parse("image/*"), image_3);
        MultipartBody.Part partImage3 = MultipartBody.Part.createFormData("image_3", image_3.getName(), requestFile3);

        // cache() subscribes to the upload once and keeps its outcome. Disposing the observer
        // below it therefore detaches only that observer and does not reach the request.
        mApiService.postCreateLahanUser(partUserId, partAddress, partVillageId, partName, partDescription, partLarge, partUnitArea,
                partImage1, partImage2, partImage3)
                .subscribeOn(Schedulers.io())
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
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
    public void requestUpdate(String lahanId, String user_id, String address, String village_id,
                              String name, String description, int large, String unit_area,
                              File image_1, File image_2, File image_3) {
        // The text parts are built as in requestCreate; only the image handling differs.
        mView.showLoading();
        RequestBody partUserId = RequestBody.create(MediaType.parse("text/plain"), user_id);
        RequestBody partAddress = RequestBody.create(MediaType.parse("text/plain"), address);
        RequestBody partVillageId = RequestBody.create(MediaType.parse("text/plain"), village_id);
        RequestBody partName = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody partDescription = RequestBody.create(MediaType.parse("text/plain"), description);
        RequestBody partLarge = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(large));
        RequestBody partUnitArea = RequestBody.create(MediaType.parse("text/plain"), unit_area);

        // bPhotos is a scratch variable reused for each file. Each Part keeps its own body, so the
        // reuse does not mix the images. A null file leaves its Part null, and that null is what
        // postUpdateLahanUser receives.
        RequestBody bPhotos;
        MultipartBody.Part bImageFile1 = null;
        if (image_1 != null) {
            bPhotos = RequestBody.create(MediaType.parse("image/*"), image_1);
            bImageFile1 = MultipartBody.Part.createFormData("image_1", image_1.getName(), bPhotos);
        }
        MultipartBody.Part bImageFile2 = null;
        if (image_2 != null) {
            bPhotos = RequestBody.create(MediaType.parse("image/*"), image_2);
            bImageFile2 = MultipartBody.Part.createFormData("image_2", image_2.getName(), bPhotos);
        }
        MultipartBody.Part bImageFile3 = null;
        if (image_3 != null) {
            bPhotos = RequestBody.create(MediaType.parse("image/*"), image_3);
            bImageFile3 = MultipartBody.Part.createFormData("image_3", image_3.getName(), bPhotos);
        }

        // lahanId is passed as a plain argument, separate from the multipart fields.
        mApiService.postUpdateLahanUser(lahanId, partUserId, partAddress, partVillageId, partName, partDescription,
                partLarge, partUnitArea, bImageFile1, bImageFile2, bImageFile3)
                .subscribeOn(Schedulers.io())
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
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

    @Override
    public void requestDelete(String lahanId) {
        mView.showLoading();
        // The success path gives the view no body; isReqDelete only signals that the call
        // succeeded.
        mApiService.deleteLahan(lahanId)
                .subscribeOn(Schedulers.io())
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        mView.dismissLoading();
                        mView.isReqDelete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a message is shown; the list is not reloaded here.
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {
        // clear() disposes the current subscriptions but keeps the container usable, so a request
        // made after this is still tracked. dispose() would instead dispose any later addition at
        // once.
        mDisposable.clear();
    }
}
