package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;

/**
 * One note of the questions page: a title and its text.
 */
public class JiekoushuomingBean implements Serializable {
    private String title;
    private String content;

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
}
