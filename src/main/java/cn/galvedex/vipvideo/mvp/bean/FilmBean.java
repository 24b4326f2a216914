/*
 * Data for one film cell, all strings: title and star line for text, img as the poster URL, and
 * url as the details path. Because it is Serializable, a whole FilmBean can be put in an Intent
 * extra or a Bundle.
 */
package cn.galvedex.vipvideo.mvp.bean;

import java.io.Serializable;

/**
 * One film of a list page; url is a path on the details site.
 */
public class FilmBean implements Serializable {
    private String title;
    private String img;
    private String star;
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

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
