/*
 * Holds one search answer as five string lists that share the same index. A row is rebuilt by
 * taking position i from each of img, jianjie, juji, title and url. Nothing here keeps the lists
 * the same length. Index i is valid only while it is below the size of every list; otherwise
 * get(i) throws IndexOutOfBoundsException.
 */
package cn.galvedex.vipvideo.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Search answer as parallel lists: entry i of each list describes the same result.
 */
public class SearchDyBean implements Serializable {
    private List<String> img;
    private List<String> jianjie;
    private List<String> juji;
    private List<String> title;
    private List<String> url;

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public List<String> getJianjie() {
        return jianjie;
    }

    public void setJianjie(List<String> jianjie) {
        this.jianjie = jianjie;
    }

    public List<String> getJuji() {
        return juji;
    }

    public void setJuji(List<String> juji) {
        this.juji = juji;
    }

    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
