// Stand-in for AlphaTabs' AlphaTabsIndicator: a small working replacement written from this app's
// calls; not the library's code.
package com.yinglan.alphatabs;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Bottom tab bar: each direct child view is one tab, in page order. Tapping a tab shows its page;
 * the tab of the shown page is selected ({@code setSelected}, so selectors apply) and opaque,
 * the others are faded.
 */
public class AlphaTabsIndicator extends LinearLayout {

    private static final float UNSELECTED_ALPHA = 0.6f;

    private ViewPager mViewPager;

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(index, false);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(viewPager.getCurrentItem());
    }

    /** Shows page index (and so selects its tab). */
    public void setTabCurrenItem(int index) {
        mViewPager.setCurrentItem(index, false);
    }

    private void selectTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == index);
            tab.setAlpha(i == index ? 1f : UNSELECTED_ALPHA);
        }
    }
}
