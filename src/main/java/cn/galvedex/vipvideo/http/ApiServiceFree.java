package cn.galvedex.vipvideo.http;

import cn.galvedex.vipvideo.mvp.bean.ads.AdsBean;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app's own ad list.
 */
public interface ApiServiceFree {

    @GET("ads.json")
    Call<AdsBean> getMyAds();
}
