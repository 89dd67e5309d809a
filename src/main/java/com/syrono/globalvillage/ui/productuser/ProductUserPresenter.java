/*
 * Runs the product API calls on an io thread and hands each result to the view on the main thread.
 * Every request except the spinner one shows the loading bar first. It hides the bar in both
 * onSuccess and onError, then passes the result to its matching callback, or the error's message
 * to showMessage. Each subscription is added to one CompositeDisposable as it starts, so
 * detachView can cut them all off. A subscription cleared before it ends calls neither handler,
 * which leaves the bar as it was.
 */
package com.syrono.globalvillage.ui.productuser;

import com.syrono.globalvillage.data.model.product.detail.ResponseProductDetail;
import com.syrono.globalvillage.data.model.product.user.ResponseProductUserv2;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;
import com.syrono.globalvillage.ui.productuser.edit.SpinnerEditProductUser;

import io.reactivex.Observable;
import io.reactivex.Observer;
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

public class ProductUserPresenter implements ProductUserContract.Presenter {

    private ApiEndpoint mApiService;
    private ProductUserContract.View mView;
    // Cleared when the screen closes. A load is cancelled; a save, delete or post, kept by
    // cache(), runs to its end and only its answer is dropped.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public ProductUserPresenter(ProductUserContract.View view) {
        this.mView = view;
        // One endpoint proxy per presenter, built from the object that Api.getUrl() returns.
        mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestProductUser(String token) {
        // Shown before subscribing, so the bar is visible for the whole call.
        mView.showLoading();
        mApiService.getProductUser(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseProductUserv2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, when the call starts, is what lets detachView reach a
                        // request still in flight.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseProductUserv2 responseProductUserv2) {
                        mView.dismissLoading();
                        mView.isReqProductUser(responseProductUserv2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestDelete(String id) {
        mView.showLoading();
        // cache() sits after subscribeOn, so the shared delete runs on the io thread whether or
        // not this observer stays attached.
        mApiService.deleteProduct(id)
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
                        // The response body is not read; reaching onSuccess is itself the signal
                        // that the delete worked.
                        mView.isReqDelete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestDetail(String id) {
        mView.showLoading();
        mApiService.getProductDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseProductDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseProductDetail responseProductDetail) {
                        mView.dismissLoading();
                        mView.isReqDetail(responseProductDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestUpdateProduct(String product_id, String token, String name, String deskripsi, int category_id, int stock, int harga, int unit_id, int berat, File image_1, File image_2, File image_3) {
        mView.showLoading();

        // Every text field becomes a text/plain part, and the ints go as decimal strings, so a
        // harga of 15000 is sent as the text 15000.
        RequestBody bToken = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody bName = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody bDeskripsi = RequestBody.create(MediaType.parse("text/plain"), deskripsi);
        RequestBody bCategory_id = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(category_id));
        RequestBody bStock = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(stock));
        RequestBody bHarga = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(harga));
        RequestBody bUnit_id = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(unit_id));
        RequestBody bBerat = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(berat));

        // A null image leaves its part null, and that null is passed on to postUpdateProduct as it
        // is. A file named photo.jpg becomes form field image_1 with the filename photo.jpg.
        MultipartBody.Part bImageFile1 = null;
        if (image_1 != null) {
            RequestBody bPhotos = RequestBody.create(MediaType.parse("image/*"), image_1);
            bImageFile1 = MultipartBody.Part.createFormData("image_1", image_1.getName(), bPhotos);
        }

        MultipartBody.Part bImageFile2 = null;
        if (image_2 != null) {
            RequestBody bPhotos = RequestBody.create(MediaType.parse("image/*"), image_2);
            bImageFile2 = MultipartBody.Part.createFormData("image_2", image_2.getName(), bPhotos);
        }

        MultipartBody.Part bImageFile3 = null;
        if (image_3 != null) {
            RequestBody bPhotos = RequestBody.create(MediaType.parse("image/*"), image_3);
            bImageFile3 = MultipartBody.Part.createFormData("image_3", image_3.getName(), bPhotos);
        }

        // product_id goes in as a raw String, unlike the other text fields, which are wrapped as
        // parts above.
        mApiService.postUpdateProduct(
                product_id, bToken, bName, bDeskripsi, bCategory_id, bStock, bHarga, bUnit_id, bBerat, bImageFile1, bImageFile2, bImageFile3
        )
                .subscribeOn(Schedulers.io())
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody  responseBody) {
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
    public void requestDataSpinner(String type) {
        // zip waits for a category response and a unit response, and joins each pair through the
        // SpinnerEditProductUser constructor. The two calls run at the same time on io threads. If
        // either one fails, onError gets that error and no pair is sent.
        Observable.zip(
                mApiService.getCategoryByType(type).subscribeOn(Schedulers.io()),
                mApiService.getUnit().subscribeOn(Schedulers.io()),
                SpinnerEditProductUser::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SpinnerEditProductUser>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(SpinnerEditProductUser spinnerEditProductUser) {
                        // No loading bar is shown or hidden for this request, so the spinners fill
                        // in without it.
                        mView.isReqSpinner(spinnerEditProductUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This failure path leaves the loading bar alone, since this request never
                        // showed it.
                        mView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void detachView() {
        // clear() disposes every tracked subscription but leaves the container usable, so a
        // request made after this is tracked and delivered as normal. dispose() would instead
        // cancel each later request at once.
        mDisposable.clear();
    }
}
