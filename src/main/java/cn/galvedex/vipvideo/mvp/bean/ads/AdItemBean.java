package cn.galvedex.vipvideo.mvp.bean.ads;

import java.io.Serializable;

/**
 * One ad of the app's own ad list: a title, an image and the page it opens.
 */
public class AdItemBean implements Serializable {
    private String title;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
