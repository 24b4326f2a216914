/*
 * Serializable share settings. Five booleans switch individual share targets on or off, and five
 * strings hold the dialog title, title, link, body text and image link used when sharing. Values
 * are stored and returned as set, with no checks.
 */
package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;

public class ShareBean implements Serializable {
    /**
     * The booleans start false, so a target stays off until its setter is called with true.
     */
    private boolean qQ;
    private boolean qZone;
    private boolean wechat;
    private boolean wechatMoments;
    private boolean sinaWeibo;

    public boolean isQQ() {
        return qQ;
    }

    public void setQQ(boolean qQ) {
        this.qQ = qQ;
    }

    public boolean isQZone() {
        return qZone;
    }

    public void setQZone(boolean qZone) {
        this.qZone = qZone;
    }

    public boolean isWechat() {
        return wechat;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }

    public boolean isWechatMoments() {
        return wechatMoments;
    }

    public void setWechatMoments(boolean wechatMoments) {
        this.wechatMoments = wechatMoments;
    }

    public boolean isSinaWeibo() {
        return sinaWeibo;
    }

    public void setSinaWeibo(boolean sinaWeibo) {
        this.sinaWeibo = sinaWeibo;
    }

    /**
     * dialogTitle, title, titleUrl, content and imgUrl start null, so callers building a share
     * must handle any value that was never set.
     */
    private String dialogTitle;// dialog标题
    private String title;// 标题
    private String titleUrl; //网址
    private String content;// 内容
    /**
     * imgUrl is kept as a plain string, and no URL parsing or validation happens here.
     */
    private String imgUrl;

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
