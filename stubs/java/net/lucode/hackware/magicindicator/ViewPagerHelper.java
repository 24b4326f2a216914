// Stand-in for MagicIndicator's ViewPagerHelper: a small working replacement written from this
// app's calls; not the library's code.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

/**
 * Ties a {@link MagicIndicator} to a ViewPager: the indicator follows the pager's scrolling and
 * selection, starting from the pager's current page.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
