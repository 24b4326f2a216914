package cn.galvedex.vipvideo.mvp.event;

/**
 * Asks the films page to show one of its tabs: 0 电影, 1 电视剧, 2 动漫.
 */
public class IndicatorEvent {
    private int index;

    public IndicatorEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
