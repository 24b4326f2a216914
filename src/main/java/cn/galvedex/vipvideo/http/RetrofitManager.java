package cn.galvedex.vipvideo.http;

import cn.galvedex.vipvideo.R;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Films, search and BT requests with string bodies; the base URL is the string setting
 * base_url_api.
 */
public class RetrofitManager {

    private static RetrofitManager instance;
    private final ApiService service;

    private RetrofitManager() {
        Retrofit retrofit = RetrofitBuilder.build(R.string.base_url_api, ScalarsConverterFactory.create());
        service = retrofit.create(ApiService.class);
    }

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
