package cn.galvedex.vipvideo.http;

import cn.galvedex.vipvideo.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Config, live, game and recommended data read by Gson; the base URL is the string
 * setting base_url_config.
 */
public class RetrofitManager2 {

    private static RetrofitManager2 instance;
    private final ApiService2 service;

    private RetrofitManager2() {
        Retrofit retrofit = RetrofitBuilder.build(R.string.base_url_config, GsonConverterFactory.create());
        service = retrofit.create(ApiService2.class);
    }

    public static synchronized RetrofitManager2 getInstance() {
        if (instance == null) {
            instance = new RetrofitManager2();
        }
        return instance;
    }

    public ApiService2 getService() {
        return service;
    }
}
