/*
 * Runs the main screen's second tab under Robolectric against the local test server. Setup starts
 * the server, waits for the config, launches MainActivity and gives it time to settle. It then
 * keeps the SecondFragment it finds in the fragment manager in page. Each test taps views inside
 * that fragment and checks either the activity intent the tap starts or the pager positions it
 * changes, and close gives late requests time to end. The last test hosts the fragment on its own
 * to show that category taps do nothing outside MainActivity.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import cn.bingoogolapple.bgabanner.BGABanner;
import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.mvp.ui.*;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondFragmentTest {
    /**
     * The activity launched in open, shared by every test and read by tap.
     */
    MainActivity main;
    /**
     * The SecondFragment found after launch; if none were found it stays null and every test fails
     * on page.getView().
     */
    Fragment page;

    @Before
    public void open() {
        TestServer.start();
        TestServer.awaitConfig();
        main = startActivity(MainActivity.class, new Intent());
        // Lets the launch run for 300 ms so the pager's fragments are attached before the lookup
        // below.
        settle(300);
        // If more than one SecondFragment is attached, the last one in the list wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof SecondFragment) page = f;
        // Drops intents started during launch, so a test's first nextStartedActivity sees only
        // what its own tap started.
        shadowOf(main).clearNextStartedActivities();
    }

    /** The film pages' requests start 500 ms late: let them end here, not in the next test. */
    @After
    public void close() {
        settle(1000);
    }

    /**
     * Clicks the view with this id inside the fragment and returns the intent it started, or null
     * when the click started nothing (as the category test expects).
     */
    Intent tap(int id) {
        return clickForStartedActivity(main, page.getView().findViewById(id));
    }

    @Test
    public void bannerAndNoticeFromConfig() {
        BGABanner banner = page.getView().findViewById(R.id.banner);
        assertEquals(3, banner.getItemCount());
        assertEquals("公告：选择通道播放，若不能播放请更换通道",
                ((TextView) page.getView().findViewById(R.id.love_text_week)).getText().toString());
        assertEquals("家有晴天 独家", banner.getTips().get(1));
        // Slide 2 is checked before slide 1, so the tap has to follow the chosen slide and not
        // simply open the first one: k = 1 must give dsj1 and k = 2 must give dm1.
        for (int k : new int[] {2, 1}) { // a tap reports the slide on show
            idleMainLooperFor(1500);
            banner.setCurrentItem(k);
            banner.getItemView(k).performClick();
            Intent i = nextStartedActivity(main, TbWebPlayActivity.class);
            assertEquals("http://127.0.0.1:8780/m/detail/" + (k == 1 ? "dsj1" : "dm1"),
                    i.getStringExtra("Channel_Url_Play"));
        }
    }

    @Test
    public void entriesOpenTheirScreens() {
        assertEquals(QxkSearchActivity.class.getName(), tap(R.id.ll_1).getComponent().getClassName());
        assertEquals(SearchActivity.class.getName(), tap(R.id.ll_3).getComponent().getClassName());
        assertEquals(BtSearchActivity.class.getName(), tap(R.id.ll_4).getComponent().getClassName());
        Intent zb = tap(R.id.ll_zb);
        assertEquals(LiveActivity.class.getName(), zb.getComponent().getClassName());
        assertFalse(zb.hasExtra("FROM_SECOND_LIVE_GUOWAI"));
        Intent gw = tap(R.id.ll_5);
        assertEquals(LiveActivity.class.getName(), gw.getComponent().getClassName());
        assertEquals(100, gw.getIntExtra("FROM_SECOND_LIVE_GUOWAI", 0));
    }

    @Test
    public void categoriesSwitchToFilmsTab() {
        ViewPager pager = main.findViewById(R.id.mViewPager);
        ViewPager films = main.findViewById(R.id.view_pager_films);
        int[] ids = {R.id.ll_dm, R.id.ll_dy, R.id.ll_dsj};
        // Expected films-pager page for each entry in ids: the first opens page 2, the second page
        // 0 and the third page 1.
        int[] tabs = {2, 0, 1};
        for (int k = 0; k < 3; k++) {
            // Resets the main pager to page 0 each round, so the check that the tap moved it to
            // page 1 means something.
            pager.setCurrentItem(0);
            // Category taps start no activity; they only switch pages.
            assertNull(tap(ids[k]));
            assertEquals(1, pager.getCurrentItem());
            assertEquals(tabs[k], films.getCurrentItem());
        }
    }

    @Test
    public void categoryOutsideMainActivityDoesNothing() {
        // A fresh fragment hosted in a plain FragmentActivity, not a MainActivity.
        SecondFragment alone = new SecondFragment();
        FragmentActivity a = hostFragment(alone);
        assertNull(clickForStartedActivity(a, alone.getView().findViewById(R.id.ll_dy)));
    }
}
