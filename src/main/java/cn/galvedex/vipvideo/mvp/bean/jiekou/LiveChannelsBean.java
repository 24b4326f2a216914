/*
 * Top-level list of ChannelItemBean groups, each naming a channel and its LiveBean entries; it is
 * null until setLiveChannels runs.
 */
package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;
import java.util.List;

public class LiveChannelsBean implements Serializable {
    private List<ChannelItemBean> liveChannels;

    public List<ChannelItemBean> getLiveChannels() {
        return liveChannels;
    }

    public void setLiveChannels(List<ChannelItemBean> liveChannels) {
        this.liveChannels = liveChannels;
    }
}
