/*
 * Flat form of one search hit. It holds the five strings found at one index across the
 * SearchDyBean lists as single fields, so the result adapter can bind a row without index lookups.
 */
package cn.galvedex.vipvideo.mvp.bean;

import java.io.Serializable;

/**
 * One search result row, zipped from the lists of a SearchDyBean.
 */
public class SearchDyItemBean implements Serializable {
    private String img;
    private String jianjie;
    private String juji;
    private String title;
    /**
     * The hit's page link, kept here but not shown by the row adapter.
     */
    private String url;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getJuji() {
        return juji;
    }

    public void setJuji(String juji) {
        this.juji = juji;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
