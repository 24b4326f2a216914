/*
 * Lazily builds one Retrofit client for the ad list and hands out its ApiServiceFree. Every caller
 * shares the single instance that the first getInstance call creates.
 */
package cn.galvedex.vipvideo.http;

import cn.galvedex.vipvideo.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's own ads read by Gson; the base URL is the string setting base_url_free.
 */
public class RetrofitManagerFree {

    private static RetrofitManagerFree instance;
    private final ApiServiceFree service;

    /**
     * Reads the base URL through AppApplication.getApp(), so the first getInstance call must come
     * after the application's onCreate has set the app.
     */
    private RetrofitManagerFree() {
        Retrofit retrofit = RetrofitBuilder.build(R.string.base_url_free, GsonConverterFactory.create());
        service = retrofit.create(ApiServiceFree.class);
    }

    public static synchronized RetrofitManagerFree getInstance() {
        if (instance == null) {
            instance = new RetrofitManagerFree();
        }
        return instance;
    }

    public ApiServiceFree getService() {
        return service;
    }
}
