package cn.galvedex.vipvideo.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout manager whose vertical scrolling can be turned off, e.g. for a list inside a
 * ScrollView that should scroll with it.
 */
public class ScrollLinearLayoutManager extends GridLayoutManager {
    private boolean isScrollEnabled = true;

    public ScrollLinearLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
