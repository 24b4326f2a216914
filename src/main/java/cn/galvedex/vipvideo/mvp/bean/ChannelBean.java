package cn.galvedex.vipvideo.mvp.bean;

import java.io.Serializable;

/**
 * A play channel: its name and the url prefix that the page url is appended to.
 */
public class ChannelBean implements Serializable {
    private String channelName;
    private String channelUrl;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }
}
