/*
 * Checks that the home fragment builds its platform grid and two ad slots from the config that
 * AppApplication caches under jiexidata. The setup waits for that config so fragments read the
 * server's copy; putting an empty DataBean there shows the fragment without one. ads counts the
 * views added to one ad container.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.PingtaiBean;
import cn.galvedex.vipvideo.mvp.ui.PingTaiWebActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Without this wait a fragment could be built before the config is cached.
     */
    @Before
    public void config() {
        TestServer.start();
        TestServer.awaitConfig();
    }

    static int ads(HomeFragment f, int id) {
        return ((ViewGroup) f.getView().findViewById(id)).getChildCount();
    }

    @Test
    public void platformsOpenTheirSite() {
        HomeFragment f = new HomeFragment();
        FragmentActivity a = hostFragment(f);
        settleAndAdvanceClock(0);
        RecyclerView grid = f.getView().findViewById(R.id.recyclerView);
        // The server's config lists six platforms.
        assertEquals(6, grid.getAdapter().getItemCount());
        // Rows 4 and 0 are tapped; each platform's URL ends with its position plus one.
        for (int k : new int[] {4, 0}) {
            tapRow(grid, k);
            Intent i = nextStartedActivity(a, PingTaiWebActivity.class);
            PingtaiBean p = (PingtaiBean) i.getSerializableExtra("PING_TAI_URL");
            assertEquals(k == 0 ? "爱看" : "乐享", p.getName());
            assertEquals("http://127.0.0.1:8780/site/" + (k + 1), p.getUrl());
        }
        // Without IS_AD_USE neither ad container gets a view.
        assertEquals(0, ads(f, R.id.ll_ggA) + ads(f, R.id.ll_ggB));
    }

    @Test
    public void adSlotsWhenAdsAllowedAndNothingWithoutConfig() {
        // With ads allowed each container gets exactly one view.
        AppApplication.getAcache().put("IS_AD_USE", true);
        HomeFragment f = new HomeFragment();
        hostFragment(f);
        assertEquals(1, ads(f, R.id.ll_ggA));
        assertEquals(1, ads(f, R.id.ll_ggB));
        // An empty config leaves no platform rows and no ads, even with IS_AD_USE still true.
        AppApplication.getAcache().put("jiexidata", new DataBean());
        HomeFragment bare = new HomeFragment();
        hostFragment(bare);
        assertEquals(0, ((RecyclerView) bare.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(0, ads(bare, R.id.ll_ggA) + ads(bare, R.id.ll_ggB));
    }
}
