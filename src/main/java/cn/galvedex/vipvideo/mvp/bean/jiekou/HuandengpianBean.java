package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;

/**
 * A banner or recommended item: its name, image and the page it plays.
 */
public class HuandengpianBean implements Serializable {
    private String name;
    private String img;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
