package cn.galvedex.vipvideo.http;

import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.GameChannelBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.LiveChannelsBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.TjDataBean;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * App config, live and game channels and the recommended list, read as JSON beans.
 */
public interface ApiService2 {

    @GET("jiexi.json")
    Call<DataBean> getJieXiData();

    @GET("live.json")
    Call<LiveChannelsBean> getLiveChannels();

    @GET("gamelive.json")
    Call<GameChannelBean> getGameLiveChannels();

    @GET("tj.json")
    Call<TjDataBean> gettjData();
}
