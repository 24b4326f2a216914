/*
 * Hosts the three category lists in a ViewPager under a tab strip. initViewsAndEvents registers
 * for IndicatorEvent and fills the tab names and three FilmsDyItemFragment instances. It then
 * builds the pager and tab strip from those lists and shows an ad view if the cached flag allows.
 * The EventBus registration is undone in onDestroy. Tab taps and IndicatorEvent indexes 0 to 2
 * both move the pager.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.event.IndicatorEvent;
import cn.galvedex.vipvideo.mvp.fragment.base.BaseFragment;
import cn.galvedex.vipvideo.widget.BlodTitleView;

import com.luomi.lm.ad.ADType;
import com.luomi.lm.ad.DRAgent;
import com.luomi.lm.ad.IAdSuccessBack;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 电影模块
 */

public class FilmsFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.magic_indicator_films)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager_films)
    ViewPager mViewPager;
    @BindView(R.id.empty_View_films)
    LinearLayout refresh;
    @BindView(R.id.hongbao_ll)
    LinearLayout hongbao_ll;
    /**
     * Kept index-aligned with fragments: position n holds the title of page n, and both the tab
     * strip and the pager adapter read it.
     */
    private List<String> tabNameList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private String mParam1;
    private String mParam2;

    public static FilmsFragment newInstance(String param1, String param2) {
        FilmsFragment fragment = new FilmsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        // initView must fill the two lists first, since setViewPager sizes the offscreen limit
        // from fragments and the tab strip counts tabNameList.
        initView();
        setViewPager();
        initMagicIndicator();
        check();
    }


    private void check() {
        // The ad is shown only when "IS_AD_USE" is cached as true; a missing entry means no ad.
        if (AppApplication.getAcache().getAsObject("IS_AD_USE") != null) {
            boolean iscanUse = (boolean) AppApplication.getAcache().getAsObject("IS_AD_USE");
            if (iscanUse) {
                initAdView();
            }
        }
    }

    /**
     * Moves to page 0, 1 or 2 with a smooth scroll; any other index is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IndicatorEvent event) {
        switch (event.getIndex()) {
            case 0:
                mViewPager.setCurrentItem(0, true);
                break;
            case 1:
                mViewPager.setCurrentItem(1, true);
                break;
            case 2:
                mViewPager.setCurrentItem(2, true);
                break;
            default:
                break;
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_films;
    }


    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.theme_blue));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabNameList == null ? 0 : tabNameList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new BlodTitleView(context);
                simplePagerTitleView.setNormalColor(Color.WHITE);
                // Normal and selected colours are both white, so only the indicator line marks the
                // current tab.
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(tabNameList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.WHITE);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                return linePagerIndicator;
            }


        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setClipChildren(true);
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Binding keeps the tab strip's selection and the pager's page in step in both directions.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void setViewPager() {
        MyPagerAdapter mAdapter = new MyPagerAdapter(getChildFragmentManager());
        // The limit equals the page count, 3, so every category page stays alive and keeps its
        // loaded list while the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    private void initView() {
        tabNameList.add("电影");
        tabNameList.add("电视剧");
        tabNameList.add("动漫");
        // Types 1 to 3 with code "1" give each page its own cache key: "1DIAN_YING1",
        // "2DIAN_YING1" and "3DIAN_YING1".
        fragments.add(FilmsDyItemFragment.newInstance(1, "1"));
        fragments.add(FilmsDyItemFragment.newInstance(2, "1"));
        fragments.add(FilmsDyItemFragment.newInstance(3, "1"));
    }


    private void initAdView() {
        // Only OnLoadAd changes the screen, by appending the returned view to hongbao_ll; the
        // other callbacks just print.
        DRAgent.getInstance().getOpenView(mContext, ADType.hongbaoAd, true, new IAdSuccessBack() {
            @Override
            public void OnLoadAd(View view) {
                System.out.println(">>>>>>广告加载成功:");
                hongbao_ll.addView(view);
            }

            @Override
            public void OnSuccess(String adId) {
                System.out.println(">>>>>>展示成功:" + adId);
            }

            @Override
            public void onClick(String adId) {
                System.out.println(">>>>>用户点击:" + adId);
            }

            @Override
            public void onError(String errorMsg) {
                System.out.println(">>>>>>展示失败:" + errorMsg);
            }
        });

    }


    /**
     * getItem returns the instances built in initView rather than new ones, so page n is always
     * fragments.get(n).
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabNameList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


    }


}
