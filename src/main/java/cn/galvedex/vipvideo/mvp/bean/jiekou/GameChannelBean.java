/*
 * Keeps two separate GameLiveBean lists, comGameChannel and phoneGameChannel, in one serializable
 * object. Both start null, and their getters return the stored list instances rather than copies.
 */
package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;
import java.util.List;

public class GameChannelBean implements Serializable {
    private List<GameLiveBean> comGameChannel;

    public List<GameLiveBean> getComGameChannel() {
        return comGameChannel;
    }

    public void setComGameChannel(List<GameLiveBean> comGameChannel) {
        this.comGameChannel = comGameChannel;
    }

    public List<GameLiveBean> getPhoneGameChannel() {
        return phoneGameChannel;
    }

    public void setPhoneGameChannel(List<GameLiveBean> phoneGameChannel) {
        this.phoneGameChannel = phoneGameChannel;
    }

    private List<GameLiveBean> phoneGameChannel;
}
