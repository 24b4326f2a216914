/*
 * Three boolean switches plus a list of PingtaiBean in one serializable object. The booleans start
 * false and pingtai starts null.
 */
package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;
import java.util.List;

public class ZongheBean implements Serializable {
    private boolean showWebGgA;
    private boolean showGgA;
    private boolean showGgB;
    /**
     * getPingtai returns this list instance itself, so changes made through the returned list show
     * up in this bean.
     */
    private List<PingtaiBean> pingtai;

    public boolean isShowWebGgA() {
        return showWebGgA;
    }

    public void setShowWebGgA(boolean showWebGgA) {
        this.showWebGgA = showWebGgA;
    }

    public boolean isShowGgA() {
        return showGgA;
    }

    public void setShowGgA(boolean showGgA) {
        this.showGgA = showGgA;
    }

    public boolean isShowGgB() {
        return showGgB;
    }

    public void setShowGgB(boolean showGgB) {
        this.showGgB = showGgB;
    }

    public List<PingtaiBean> getPingtai() {
        return pingtai;
    }

    public void setPingtai(List<PingtaiBean> pingtai) {
        this.pingtai = pingtai;
    }
}
