/*
 * Serializable holder for an ad switch and a list of ad items: openAds reads false and ads reads
 * null until their setters run.
 */
package cn.galvedex.vipvideo.mvp.bean.ads;

import java.io.Serializable;
import java.util.List;

public class AdsBean implements Serializable {
    private boolean openAds;

    public boolean isOpenAds() {
        return openAds;
    }

    public void setOpenAds(boolean openAds) {
        this.openAds = openAds;
    }

    private List<AdItemBean> ads;

    public List<AdItemBean> getAds() {
        return ads;
    }

    public void setAds(List<AdItemBean> ads) {
        this.ads = ads;
    }
}
