// Stand-in for MagicIndicator's CommonNavigatorAdapter: a small working replacement written from
// this app's calls; not the library's code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies a {@code CommonNavigator} with its titles, one per page, and its indicator.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** The title of page index; it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn under the titles; it must be a View. */
    public abstract IPagerIndicator getIndicator(Context context);
}
