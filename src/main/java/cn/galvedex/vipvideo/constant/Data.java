package cn.galvedex.vipvideo.constant;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.ChannelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed app data: the play channels of the details page.
 */
public class Data {

    private static final String[] CHANNEL_NAMES = {"通道一", "通道二", "通道三", "通道四"};

    /**
     * One channel per name; each prefix is the player setting (string player_url) plus the channel
     * number and "?url=", so prefix + page url asks that channel to play the page.
     */
    public static List<ChannelBean> getChannels() {
        String player = AppApplication.getApp().getString(R.string.player_url);
        List<ChannelBean> channels = new ArrayList<>();
        for (int i = 0; i < CHANNEL_NAMES.length; i++) {
            ChannelBean bean = new ChannelBean();
            bean.setChannelName(CHANNEL_NAMES[i]);
            bean.setChannelUrl(player + (i + 1) + "?url=");
            channels.add(bean);
        }
        return channels;
    }
}
