package com.talvono.fuyu_patient.common.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance of the app. Call methods deliver their callbacks on the main thread;
 * Observable methods run the request where they are subscribed (see RxUtil.applySchedulers).
 * The base URL is a setting: the system property fuyu.api.base, by default this machine.
 */
public class RetrofitWrapper {

    public static final String BASE_URL_PROPERTY = "fuyu.api.base";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static volatile RetrofitWrapper instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitWrapper(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                // On the JVM Retrofit would call back on OkHttp's thread.
                .callbackExecutor(mainHandler::post)
                .build();
    }

    /**
     * Built on first use, and built again when the base URL setting has changed since.
     */
    public static RetrofitWrapper getInstance() {
        String url = getBaseUrl();
        RetrofitWrapper current = instance;
        if (current == null || !current.baseUrl.equals(url)) {
            synchronized (RetrofitWrapper.class) {
                if (instance == null || !instance.baseUrl.equals(url)) {
                    instance = new RetrofitWrapper(url);
                }
                current = instance;
            }
        }
        return current;
    }

    /**
     * The API base URL, with a trailing "/" as Retrofit requires.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).trim();
        return url.endsWith("/") ? url : url + "/";
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
