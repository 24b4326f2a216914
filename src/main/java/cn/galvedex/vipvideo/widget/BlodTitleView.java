/*
 * Makes a pager tab's text bold while it is selected and plain otherwise, keeping the base class's
 * own selection handling.
 */
package cn.galvedex.vipvideo.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that is bold while selected.
 */
public class BlodTitleView extends SimplePagerTitleView {

    public BlodTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The base class's selection handling still runs; only the typeface is added on top.
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
