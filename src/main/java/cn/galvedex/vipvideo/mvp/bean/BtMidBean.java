/*
 * Plain string holder for one BT search hit. Size and time are kept as text, not numbers, so they
 * are displayed without parsing and cannot be compared numerically as they stand.
 */
package cn.galvedex.vipvideo.mvp.bean;

import java.io.Serializable;

/**
 * One BT search result; mid is the key that fetches its download links.
 */
public class BtMidBean implements Serializable {
    /**
     * Sent as the mid query of getBtSearchUrl.
     */
    private String mid;
    private String title;
    private String size;
    private String time;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
