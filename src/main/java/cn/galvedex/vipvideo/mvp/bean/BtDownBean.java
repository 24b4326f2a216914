package cn.galvedex.vipvideo.mvp.bean;

import java.io.Serializable;

/**
 * One download link of a BT result: its name and the magnet link that a long press copies.
 */
public class BtDownBean implements Serializable {
    private String title;
    private String down;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDown() {
        return down;
    }

    public void setDown(String down) {
        this.down = down;
    }
}
