/*
 * Loads and saves the user's profile for a view through a network endpoint. getProfile and
 * updateProfile both run their request on an IO thread and deliver the outcome on the Android main
 * thread. Each reports progress first, then a result, or an error together with the throwable's
 * message. validity checks the view's values before an update. After a successful update,
 * updateSessions copies the form values to preferences before the view receives the result.
 */
package com.syrono.globalvillage.ui.profileuser.update;

import com.syrono.globalvillage.App;
import com.syrono.globalvillage.data.model.user.ResponseProfile;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProfileUpdatePresenter implements ProfileUpdateContract.Presenter {

    /**
     * The view is held for the presenter's lifetime and is both the source of the form values and
     * the target of every callback.
     */
    ProfileUpdateContract.View view;
    private ApiEndpoint endpoint;

    public ProfileUpdatePresenter(ProfileUpdateContract.View view) {
        this.view = view;
        // The endpoint is created once per presenter and shared by both requests.
        this.endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getProfile() {
        // Runs before the request is subscribed; the activity uses it to show the submit button.
        view.onProgressProfle();
        endpoint.getProfile(view.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseProfile>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ResponseProfile profile) {
                        // The data field is passed unchanged; the activity reads the village from
                        // it.
                        view.onResultProfile(profile.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error callback runs before the message is shown.
                        view.onErrorProfile();
                        view.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public boolean validity() {
        // Returns false on the first missing value. The null check on the village id must come
        // before isEmpty; the short-circuiting || guarantees this, so a null id gives false rather
        // than an exception.
        if(
            view.getToken().isEmpty()
            || view.getName().isEmpty()
            || view.getAddress().isEmpty()
            || view.getEmail().isEmpty()
            || view.getPhone().isEmpty()
            || view.getVillageId() == null
            || view.getVillageId().isEmpty()
        ) {
            view.showMessage("Isi data dengan benar");
            return false;
        }
        return true;
    }

    @Override
    public void updateProfile() {
        view.onProgressUpdate();
        endpoint.postUpdateProfile(view.getToken(), view.getName(), view.getEmail(), view.getAddress(), view.getVillageId(), view.getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseProfile>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ResponseProfile profile) {
                        // Preferences are filled from the form values, not from the response. This
                        // runs before onResultUpdate, which in the activity closes the screen.
                        updateSessions();
                        view.onResultUpdate(profile.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onErrorUpdate();
                        view.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void updateSessions() {
        // The village keys written here are the same ones that the activity's setSpinner reads
        // back on the next load.
        App.prefsManager.putString("name", view.getName());
        App.prefsManager.putString("email", view.getEmail());
        App.prefsManager.putString("phone", view.getPhone());
        App.prefsManager.putString("address", view.getAddress());
        App.prefsManager.putString("sess_village_id", view.getVillageId());
        App.prefsManager.putString("sess_village_name", view.getVillageName());
    }
}
