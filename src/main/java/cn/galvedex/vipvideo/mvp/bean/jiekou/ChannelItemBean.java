/*
 * Groups LiveBean entries under one channel name, and LiveChannelsBean keeps a list of these
 * groups. Both fields start null, and getChannels returns the stored list itself, not a copy.
 */
package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;
import java.util.List;

public class ChannelItemBean implements Serializable {
    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    private List<LiveBean> channels;

    public List<LiveBean> getChannels() {
        return channels;
    }

    public void setChannels(List<LiveBean> channels) {
        this.channels = channels;
    }
}
