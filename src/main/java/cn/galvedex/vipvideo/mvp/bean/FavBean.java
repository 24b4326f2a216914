/*
 * Describes a saved favourite: title, poster img and star line for display, plus the url it opens
 * and the save time as text. It is Serializable with no serialVersionUID declared. Adding,
 * removing or retyping a field therefore changes the computed UID, and an older serialized copy no
 * longer reads back.
 */
package cn.galvedex.vipvideo.mvp.bean;

import java.io.Serializable;

/**
 * A favourite video; fromTag 1 marks one saved from the search results, url and favTime are set
 * when it is saved.
 */
public class FavBean implements Serializable {
    private String title;
    private String img;
    private String star;
    private String url;
    private String favTime;
    /**
     * Defaults to 0 when never set, which is not the search-results mark.
     */
    private int fromTag;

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

    public String getFavTime() {
        return favTime;
    }

    public void setFavTime(String favTime) {
        this.favTime = favTime;
    }

    public int getFromTag() {
        return fromTag;
    }

    public void setFromTag(int fromTag) {
        this.fromTag = fromTag;
    }
}
