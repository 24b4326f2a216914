/*
 * Exercises the splash ad screen and the app's config cache. The first two tests follow the ad
 * view, the skip button's countdown text and the start of MainActivity, either after five seconds
 * or on skip, and also with no network. startedClass reads one started intent at a time. The last
 * test checks that the startup config request stores "jiexidata" and that a start with the server
 * down leaves the stored copy alone.
 */
package cn.galvedex.vipvideo.mvp.ui;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    /**
     * Each call takes one intent off the started queue, so a later call sees only activities
     * started after it; it returns null when nothing is queued.
     */
    private static String startedClass(AdActivity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void splashShowsAdCountsDownAndOpensMainAfterFiveSeconds() {
        AdActivity a = startActivity(AdActivity.class, new Intent());
        LinearLayout ads = a.findViewById(R.id.ll_ads);
        Button skip = a.findViewById(R.id.btn_txt);
        assertEquals(1, ads.getChildCount());
        assertEquals("广告", ((TextView) ads.getChildAt(0)).getText().toString());
        assertEquals(Boolean.TRUE, AppApplication.getAcache().getAsObject("IS_AD_USE"));
        assertEquals("跳过 5s", skip.getText().toString());
        // The button counts down once a second: 5s at start, 4s after 1000 ms, 3s after 2000 ms.
        idleMainLooperFor(1000);
        assertEquals("跳过 4s", skip.getText().toString());
        idleMainLooperFor(1000);
        assertEquals("跳过 3s", skip.getText().toString());
        // 4900 ms in total, just short of the five-second mark, so MainActivity must not have
        // started yet.
        idleMainLooperFor(2900);
        assertNull(startedClass(a));
        assertFalse(a.isFinishing());
        // The extra 100 ms reaches 5000 ms, which opens MainActivity and finishes the splash.
        idleMainLooperFor(100);
        assertEquals(MainActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void skipOpensMainOnceAndNoNetworkStillEndsSplash() {
        AdActivity a = startActivity(AdActivity.class, new Intent());
        idleMainLooperFor(1000);
        a.findViewById(R.id.btn_txt).performClick();
        assertEquals(MainActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
        idleMainLooperFor(6000); // the 5 s timer must not open a second MainActivity
        assertNull(startedClass(a));

        // With no network the screen shows a toast and no ad view, but its timer still opens
        // MainActivity after 5000 ms.
        setNetworkConnected(false);
        AdActivity b = startActivity(AdActivity.class, new Intent());
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayout) b.findViewById(R.id.ll_ads)).getChildCount());
        idleMainLooperFor(5000);
        assertEquals(MainActivity.class.getName(), startedClass(b));
    }

    @Test
    public void configIsCachedAtStartAndKeptWhenServerIsDown() {
        TestServer.awaitConfig();
        DataBean cfg = (DataBean) AppApplication.getAcache().getAsObject("jiexidata");
        assertEquals("VIP8780", cfg.getIsShow());
        assertEquals(11, cfg.getGuanggao().size());
        assertEquals(3, AppApplication.getNotifyBean().getNotifyTag());
        // Marks the cached config, so any overwrite by a later fetch would show.
        cfg.setIsShow("EARLIER");
        AppApplication.getAcache().put("jiexidata", cfg);
        TestServer.stop();
        try {
            // Calling onCreate again repeats the startup config request, which now fails because
            // the server is stopped.
            AppApplication.getApp().onCreate(); // a start with the server down
            settle(1500);
        } finally {
            TestServer.start();
        }
        // The marked value survives, so a failed fetch does not replace the cached config.
        assertEquals("EARLIER", ((DataBean) AppApplication.getAcache().getAsObject("jiexidata")).getIsShow());
    }
}
