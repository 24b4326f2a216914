/*
 * Wraps a single daily list of HuandengpianBean, the same element type DataBean keeps; it is null
 * until setDaily runs.
 */
package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;
import java.util.List;

public class TjDataBean implements Serializable {
    private List<HuandengpianBean> daily;

    public List<HuandengpianBean> getDaily() {
        return daily;
    }

    public void setDaily(List<HuandengpianBean> daily) {
        this.daily = daily;
    }
}
