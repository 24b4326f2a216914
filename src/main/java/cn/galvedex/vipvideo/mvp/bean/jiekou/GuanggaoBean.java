package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;

/**
 * One web ad; url is the page the main ad dialog loads.
 */
public class GuanggaoBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
