/*
 * Carries the start-up notice as a Serializable bean of plain getters and setters, so it can be
 * cached or passed whole between screens; nothing here checks or converts a value.
 */
package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;

/**
 * The start-up notice; a notifyTag that differs from the stored one shows it again. showTime is in
 * ms, newVersionbgColor a colour such as "#F99143".
 */
public class NotifyBean implements Serializable {
    /**
     * An int field left unset reads 0, and each String field left unset reads null, so a caller
     * must test the strings before using them.
     */
    private int notifyTag;
    private String title;
    private String content;
    /**
     * Milliseconds as an int: 3000 is three seconds, and the type caps it at about 24.8 days.
     */
    private int showTime;
    /**
     * Kept as the raw string, colour parsing is left to whoever reads it; a malformed value is not
     * rejected here.
     */
    private String newVersionbgColor;
    private String welcomeContent;

    public int getNotifyTag() {
        return notifyTag;
    }

    public void setNotifyTag(int notifyTag) {
        this.notifyTag = notifyTag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getNewVersionbgColor() {
        return newVersionbgColor;
    }

    public void setNewVersionbgColor(String newVersionbgColor) {
        this.newVersionbgColor = newVersionbgColor;
    }

    public String getWelcomeContent() {
        return welcomeContent;
    }

    public void setWelcomeContent(String welcomeContent) {
        this.welcomeContent = welcomeContent;
    }
}
