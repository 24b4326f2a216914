// Stand-in for MagicIndicator's IPagerIndicator: a small working replacement written from this
// app's calls; not the library's code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The mark (a View lying under the titles, same size as their row) that follows the pager from
 * title to title.
 */
public interface IPagerIndicator {

    /** The title views, in page order, whose places the indicator marks. */
    void setTitleViews(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
