/*
 * Tests how MainActivity starts under different server configs. setUp waits for the config and
 * keeps the cached "jiexidata" bean in cfg. Each test edits cfg, and ctl writes it back to the
 * cache before building the activity, so every launch reads the edits made so far. The tests cover
 * the five tabs, the web ad dialog and the SDK ad dialog, the clipboard key, the notice and
 * welcome messages, the share prompt counted in "share_data" preferences, the ads cache with
 * network warnings, and the double-back exit.
 */
package cn.galvedex.vipvideo.mvp.ui;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.os.Process;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.ads.AdsBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.GuanggaoBean;
import cn.galvedex.vipvideo.mvp.fragment.*;

import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Context app;
    /**
     * Config bean read once per test; since ctl puts it back before each launch, an edit carries
     * over to every later launch in the same test.
     */
    private DataBean cfg;

    @Before
    public void setUp() {
        app = AppApplication.getApp();
        TestServer.start();
        TestServer.awaitConfig();
        cfg = (DataBean) AppApplication.getAcache().getAsObject("jiexidata");
    }

    private ActivityController<MainActivity> ctl() {
        // Must come before the build, since setup runs onCreate, which reads this config.
        AppApplication.getAcache().put("jiexidata", cfg);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private MainActivity start() {
        return ctl().get();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    @Test
    public void fivePagesUnderTheTabs() {
        MainActivity a = start();
        ViewPager pager = a.findViewById(R.id.mViewPager);
        ViewGroup tabs = a.findViewById(R.id.alphaIndicator);
        Class<?>[] pages = {SecondFragment.class, FilmsFragment.class, HomeFragment.class,
                GameLiveFragment.class, MeFragment.class};
        assertEquals(5, pager.getAdapter().getCount());
        // Going from the last tab back to the first means each click moves away from the page
        // chosen before it.
        for (int i = 4; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tabs.getChildAt(i).isSelected());
            assertEquals(pages[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
    }

    /**
     * Ad path picked from the current minute mod 10; for example, minute 37 gives ad 7.
     */
    private static String minuteAd() {
        return "http://127.0.0.1:8780/ad/" + Calendar.getInstance().get(Calendar.MINUTE) % 10;
    }

    private static android.webkit.WebView adWeb(Dialog d) {
        // The platform WebView inside the SDK view, whose shadow records loads.
        return (android.webkit.WebView) ((WebView) d.findViewById(R.id.webView_gg)).getView();
    }

    private static void finished(Dialog d) { // the page has loaded
        WebView w = d.findViewById(R.id.webView_gg);
        // Calls onPageFinished directly, as the web view would once a page has loaded.
        w.getWebViewClient().onPageFinished(w, w.getUrl());
    }

    /** The link of the stand-in's ad page: where a tap on its image goes. */
    private static String adLink(String url) throws Exception {
        // The first href in the page served at url.
        Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(page(url));
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void webAdStaysUpOnItsPageAndOpensTheLandingPageOnce() throws Exception {
        // Reading the minute both before and after the launch lets the check pass if the minute
        // turns over during launch.
        String before = minuteAd();
        MainActivity a = start();
        String after = minuteAd();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The ad dialog cannot be cancelled while it is up.
        assertFalse(shadowOf(d).isCancelable());
        android.webkit.WebView web = adWeb(d);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.equals(before) || url.equals(after));
        // When the ad's own page finishes, nothing starts and the dialog stays.
        finished(d);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(d.isShowing());
        String landing = adLink(url);
        web.loadUrl(landing);
        // Once the web view is on the landing link, finishing opens AdDetailActivity with that
        // link and dismisses the dialog.
        finished(d);
        Intent next = nextStartedActivity(a, AdDetailActivity.class);
        assertEquals(landing, next.getStringExtra("GUANGGAOURL"));
        assertFalse(d.isShowing());
        // Another finish after that opens nothing, so the landing page opens only once.
        finished(d);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void webAdNeedsTenAdsAndClosesWhenItsPageFails() {
        // Keeps ten of the config's ads: ten is enough to show the web ad, and nine is not.
        List<GuanggaoBean> ads = new ArrayList<>(cfg.getGuanggao().subList(0, 10));
        cfg.setGuanggao(ads);
        start();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(shadowOf(adWeb(d)).getLastLoadedUrl());
        WebView w = d.findViewById(R.id.webView_gg);
        // After a load error with code -2 and then a page finish, the dialog can be cancelled.
        w.getWebViewClient().onReceivedError(w, -2, "net::ERR_INTERNET_DISCONNECTED", w.getUrl());
        finished(d);
        assertTrue(shadowOf(d).isCancelable());

        ads.remove(9); // nine ads: no dialog
        start();
        // Still the same dialog as before, so the nine-ad launch showed none.
        assertSame(d, ShadowDialog.getLatestDialog());
    }

    @Test
    public void sdkAdClosesOnTheAdsClickAndOtherTypesShowNone() {
        // Type 2 shows no dialog, and neither does turning the main ad off; only type 1 with the
        // ad on shows the SDK dialog.
        cfg.setShowMainAdType(2);
        start();
        assertNull(ShadowDialog.getLatestDialog());
        cfg.setShowMainAdType(0);
        cfg.setShowMainAd(false);
        start();
        assertNull(ShadowDialog.getLatestDialog());
        cfg.setShowMainAd(true);
        cfg.setShowMainAdType(1);
        start();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ViewGroup slot = d.findViewById(R.id.gg_click);
        assertEquals(1, slot.getChildCount());
        // Back does not close the SDK dialog; only a click on the ad view in its slot does.
        d.onBackPressed();
        assertTrue(d.isShowing());
        slot.getChildAt(0).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void keyIsCopiedAtStartOrOnDestroyByLocation() {
        // The key contains a fullwidth ideographic full stop and a fullwidth full stop, and the
        // copied text has ASCII dots instead.
        cfg.setIsShow("www。vip8780．com");
        start();
        assertEquals("www.vip8780.com", clipboardText());
        // Location 2 copies on destroy, not at start, so the clipboard keeps the first key until
        // the activity is destroyed.
        cfg.setLocation(2);
        cfg.setIsShow("KEY2");
        ActivityController<MainActivity> c = ctl();
        assertEquals("www.vip8780.com", clipboardText());
        settle(1500); // the pages' requests end before their views go
        c.pause().stop().destroy();
        assertEquals("KEY2", clipboardText());
        // Location 0 copied KEY0 neither at start nor on destroy, since KEY2 is still there.
        cfg.setLocation(0);
        cfg.setIsShow("KEY0");
        c = ctl();
        settle(1500);
        c.destroy();
        assertEquals("KEY2", clipboardText());
    }

    @Test
    public void noticeShownOncePerTagAndWelcomeOnlyWhenNoneStored() {
        View content = start().findViewById(android.R.id.content);
        // The config's notice, tag 3, shows on first launch; the welcome waits until the notice
        // has gone.
        assertTrue(showsText(content, "新版本通知"));
        assertFalse(showsText(content, "欢迎使用VIP视频"));
        idleMainLooperFor(4100); // the notice's showTime, then the welcome
        assertFalse(showsText(content, "新版本通知"));
        assertTrue(showsText(content, "欢迎使用VIP视频"));
        // The shown tag is stored, so a second launch with the same tag shows neither message.
        assertEquals(3, AppApplication.getAcache().getAsObject("NOTIFY_TAG"));

        content = start().findViewById(android.R.id.content);
        assertFalse(showsText(content, "新版本通知"));
        assertFalse(showsText(content, "欢迎使用VIP视频"));

        // Raising the tag to 4 shows the new notice, but no welcome follows, because a tag is now
        // stored.
        cfg.getNotify().setNotifyTag(4);
        cfg.getNotify().setTitle("第四版");
        content = start().findViewById(android.R.id.content);
        assertTrue(showsText(content, "第四版"));
        idleMainLooperFor(4100);
        assertFalse(showsText(content, "欢迎使用VIP视频"));
        assertEquals(4, AppApplication.getAcache().getAsObject("NOTIFY_TAG"));
    }

    @Test
    public void sharePromptEveryFourthLaunchUntilSharedEnough() {
        cfg.setShowMainAd(false);
        // A stored count of 2 becomes 3 on this launch, with no prompt; the next launch is the
        // fourth, which shows the prompt and resets the count to 0.
        prefs().edit().putInt("APP_OPEN_COUNT", 2).commit();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, prefs().getInt("APP_OPEN_COUNT", -1));
        start();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(0, prefs().getInt("APP_OPEN_COUNT", -1));
        assertTrue(showsText(d.getWindow().getDecorView(), "分享给好友即可继续使用"));
        // The first share only asks for one more share and writes no SHARE_COUNT; the second
        // closes the dialog and stores 1.
        d.findViewById(R.id.ll_qqZ).performClick();
        assertEquals("您还需要分享1次！", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertEquals(-1, prefs().getInt("SHARE_COUNT", -1));
        d.findViewById(R.id.ll_pyq).performClick();
        assertEquals("跪谢您的支持，我们将更加努力！", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
        assertEquals(1, prefs().getInt("SHARE_COUNT", -1));

        // With SHARE_COUNT 1 meeting the config's count, a fourth launch shows nothing and the
        // count stays 3.
        prefs().edit().putInt("APP_OPEN_COUNT", 3).commit();
        start(); // shared enough for count 1
        assertSame(d, ShadowDialog.getLatestDialog());
        assertEquals(3, prefs().getInt("APP_OPEN_COUNT", -1));
        // Asking for 2 shares, more than the 1 stored, brings the prompt back on this launch.
        cfg.setShowShareCount(2); // the server asks again
        start();
        Dialog e = ShadowDialog.getLatestDialog();
        assertNotSame(d, e);
        // With share null there is no prompt even at count 3.
        cfg.setShare(null); // nothing to share: no prompt
        prefs().edit().putInt("APP_OPEN_COUNT", 3).commit();
        start();
        assertSame(e, ShadowDialog.getLatestDialog());
    }

    @Test
    public void myAdsCachedUnlessProxiedAndNetworkWarnings() {
        start();
        // Waits for the ads request; the cache then holds openAds true and three ads.
        settle(1000);
        AdsBean ads = (AdsBean) AppApplication.getAcache().getAsObject("MY_ADS_URL_CACHE");
        assertTrue(ads.isOpenAds());
        assertEquals(3, ads.getAds().size());

        AppApplication.getAcache().put("MY_ADS_URL_CACHE", null);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a proxy set, launch shows the proxy warning and the ads are not cached.
        shadowOf(cm).setProxyForNetwork(null, ProxyInfo.buildDirectProxy("10.0.0.1", 8080));
        start();
        assertEquals(app.getString(R.string.net_daili), ShadowToast.getTextOfLatestToast());
        settle(1000);
        assertNull(AppApplication.getAcache().getAsObject("MY_ADS_URL_CACHE"));

        Dialog before = ShadowDialog.getLatestDialog();
        // Offline, launch warns about the network, but a new dialog still appears.
        setNetworkConnected(false);
        start();
        assertEquals("提示：网络出现异常，请检查网络后重启！", ShadowToast.getTextOfLatestToast());
        assertNotSame(before, ShadowDialog.getLatestDialog()); // the ad still runs
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        MainActivity a = start();
        // First back at time 0 warns; after 2100 ms the second back warns again, since more than 2
        // s have passed; a third back straight after exits.
        for (int i = 0; i < 2; i++) { // the first back, and one 2 s later, only warn
            ShadowToast.reset();
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
            // Sleeps 2100 ms when i is 0 and 0 ms when i is 1.
            Thread.sleep(2100 * (1 - i)); // the app reads the wall clock
        }
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
