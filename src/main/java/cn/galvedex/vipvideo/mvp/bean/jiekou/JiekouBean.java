package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;

/**
 * One parsing interface of the config: its name and url.
 */
public class JiekouBean implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
