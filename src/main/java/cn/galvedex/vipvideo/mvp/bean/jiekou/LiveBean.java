/*
 * Plain holder for one live channel. liveName and liveImg are bound by the live grid adapter,
 * while liveUrl is kept for playback and not shown. It is Serializable, so it can travel whole in
 * an Intent extra.
 */
package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;

/**
 * One live channel: name, image and the url that plays it.
 */
public class LiveBean implements Serializable {
    private String liveName;
    private String liveImg;
    private String liveUrl;

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }
}
