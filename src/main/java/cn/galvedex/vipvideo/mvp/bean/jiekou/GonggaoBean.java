package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;

/**
 * One notice line shown on the home page.
 */
public class GonggaoBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
