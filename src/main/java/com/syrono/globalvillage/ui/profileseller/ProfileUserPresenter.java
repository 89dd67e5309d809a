package com.syrono.globalvillage.ui.profileseller;

import com.syrono.globalvillage.data.model.user.ProfileModel;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProfileUserPresenter implements ProfileUserContract.Presenter {

    private ApiEndpoint mApiService;
    private ProfileUserContract.View mView;

    public ProfileUserPresenter(ProfileUserContract.View mView) {
        this.mView = mView;
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestProfileSeller(String sellerId) {
        mApiService.getProfileSeller(sellerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ProfileModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ProfileModel profile) {
                        mView.isReqProfileSeller(profile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMessage(e.getMessage());
                    }
                });
    }
}
