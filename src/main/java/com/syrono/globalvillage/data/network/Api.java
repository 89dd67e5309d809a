package com.syrono.globalvillage.data.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {

    /**
     * Every ApiEndpoint path is relative, so this ends in "/". Tests and the start command point it
     * at the stand-in server.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";

    private static Retrofit retrofit;
    private static String retrofitUrl;

    /**
     * One Retrofit (and so one HTTP client) serves every caller until BASE_URL changes. Call
     * callbacks are posted to the main thread, as Retrofit does by itself on a device.
     */
    public static synchronized Retrofit getUrl() {
        if (retrofit != null && BASE_URL.equals(retrofitUrl)) {
            return retrofit;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        retrofitUrl = BASE_URL;
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build();
        return retrofit;
    }
}
