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

    /**
     * Call callbacks are posted to the main thread, as Retrofit does by itself on a device.
     */
    public static Retrofit getUrl() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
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
    }
}
