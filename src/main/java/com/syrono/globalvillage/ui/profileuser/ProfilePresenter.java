/*
 * Loads the profile and uploads a new avatar for a ProfileContract.View, reporting each step back
 * to it. The profile request is an RxJava Single that runs on the io scheduler and is observed on
 * the main thread. It is tracked in mDisposable so detachView can cancel it. The upload is a
 * Retrofit enqueue call and is not tracked. Both requests use the endpoint built once in the
 * constructor.
 */
package com.syrono.globalvillage.ui.profileuser;

import com.syrono.globalvillage.data.model.user.ResponseProfile;
import com.syrono.globalvillage.data.model.user.updatephoto.DataUpload;
import com.syrono.globalvillage.data.model.user.updatephoto.ResponseUpload;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter implements ProfileContract.Presenter {
    private final String TAG = ProfilePresenter.class.getSimpleName();
    ProfileContract.View view;
    private ApiEndpoint endpoint;
    // The profile load, cancelled when the screen closes; an avatar upload runs to its end.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public ProfilePresenter(ProfileContract.View view) {
        this.view = view;
        endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getProfile(String token) {
        view.onProgressProfile();
        endpoint.getProfile(token)
            .subscribeOn(Schedulers.io())

            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(new SingleObserver<ResponseProfile>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Registered at subscribe time, so a detachView that comes before the answer
                    // disposes it and neither callback runs.
                    mDisposable.add(d);
                }

                @Override
                public void onSuccess(ResponseProfile response) {
                    // The result is shown before the progress bar is hidden. On error only a
                    // message is shown, and onErrorProfile is not called.
                    view.onResultProfile(response.data);
                    view.onDismissProfile();
                }

                @Override
                public void onError(Throwable e) {
                    view.showMessage(e.getMessage());
                    view.onDismissProfile();
                }
            });
    }

    @Override
    public void uploadPhoto(File imageFile) {
        view.onProgressPhoto();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);
        // The token comes from the view at call time. Retrofit runs these callbacks on the main
        // thread.
        endpoint.updateFotoProfile(view.getToken(), image).enqueue(new Callback<ResponseUpload>() {
            @Override
            public void onResponse(Call<ResponseUpload> call, Response<ResponseUpload> response) {
                // Non-2xx responses and a 2xx body whose status is false go to onErrorPhoto.
                if (response.isSuccessful()){
                    ResponseUpload responseUpload = response.body();
                    if (responseUpload.getStatus()){
                        DataUpload dataUpload = responseUpload.getData();
                        view.onResultPhoto(responseUpload.data);
                        view.setSession(dataUpload);
                    } else {
                        view.onErrorPhoto();
                    }
                } else {
                    view.onErrorPhoto();
                }
            }

            @Override
            public void onFailure(Call<ResponseUpload> call, Throwable t) {
                // Network errors and failures to read the response end here.
                view.onErrorPhoto();
            }
        });
    }

    @Override
    public void detachView() {
        // clear, rather than dispose, keeps the composite usable, so a later getProfile on this
        // presenter is still tracked.
        mDisposable.clear();
    }
}
