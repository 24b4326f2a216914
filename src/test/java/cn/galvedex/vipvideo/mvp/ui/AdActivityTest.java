package cn.galvedex.vipvideo.mvp.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String startedClass(AdActivity a) {
        android.content.Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void splashShowsAdCountsDownAndOpensMainAfterFiveSeconds() {
        AdActivity a = Robolectric.buildActivity(AdActivity.class).setup().get();
        LinearLayout ads = a.findViewById(R.id.ll_ads);
        Button skip = a.findViewById(R.id.btn_txt);
        assertEquals(1, ads.getChildCount());
        assertEquals("广告", ((TextView) ads.getChildAt(0)).getText().toString());
        assertEquals(Boolean.TRUE, AppApplication.getAcache().getAsObject("IS_AD_USE"));
        assertEquals("跳过 5s", skip.getText().toString());
        idle(1000);
        assertEquals("跳过 4s", skip.getText().toString());
        idle(1000);
        assertEquals("跳过 3s", skip.getText().toString());
        idle(2900);
        assertNull(startedClass(a));
        assertFalse(a.isFinishing());
        idle(100);
        assertEquals(MainActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void skipOpensMainOnceAndNoNetworkStillEndsSplash() {
        AdActivity a = Robolectric.buildActivity(AdActivity.class).setup().get();
        idle(1000);
        a.findViewById(R.id.btn_txt).performClick();
        assertEquals(MainActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
        idle(6000); // the 5 s timer must not open a second MainActivity
        assertNull(startedClass(a));

        ConnectivityManager cm = (ConnectivityManager) AppApplication.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        AdActivity b = Robolectric.buildActivity(AdActivity.class).setup().get();
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayout) b.findViewById(R.id.ll_ads)).getChildCount());
        idle(5000);
        assertEquals(MainActivity.class.getName(), startedClass(b));
    }

    @Test
    public void configIsCachedAtStartAndKeptWhenServerIsDown() {
        TestServer.awaitConfig();
        DataBean cfg = (DataBean) AppApplication.getAcache().getAsObject("jiexidata");
        assertEquals("VIP8780", cfg.getIsShow());
        assertEquals(11, cfg.getGuanggao().size());
        assertEquals(3, AppApplication.getNotifyBean().getNotifyTag());
        cfg.setIsShow("EARLIER");
        AppApplication.getAcache().put("jiexidata", cfg);
        TestServer.stop();
        try {
            AppApplication.getApp().onCreate(); // a start with the server down
            TestServer.settle(1500);
        } finally {
            TestServer.start();
        }
        assertEquals("EARLIER", ((DataBean) AppApplication.getAcache().getAsObject("jiexidata")).getIsShow());
    }
}
