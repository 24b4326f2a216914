package cn.galvedex.vipvideo.mvp.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.mvp.bean.jiekou.LiveBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.PingtaiBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.smtt.sdk.WebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Live and play screens; also the helpers the other screen tests of this package use. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets network answers in until cond holds (at most 5 s). */
    static void await(BooleanSupplier cond) {
        for (int i = 0; i < 250 && !cond.getAsBoolean(); i++) {
            TestServer.settle(20);
        }
        assertTrue(cond.getAsBoolean());
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
        idle();
        return a;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** The next screen started, which must be of class c. */
    static Intent next(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Sets the active network (null: none) and returns the one before. */
    static NetworkInfo net(NetworkInfo n) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo o = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(n);
        return o;
    }

    /** The URL last loaded by the web view id (TBS or system). */
    static String loaded(Activity a, int id) {
        View v = a.findViewById(id);
        if (v instanceof WebView) {
            v = ((WebView) v).getView();
        }
        return shadowOf((android.webkit.WebView) v).getLastLoadedUrl();
    }

    static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter) rv.getAdapter()).getData();
    }

    /** True when the list is empty and shows its no-data view with this text. */
    static boolean shows(RecyclerView rv, String text) {
        idle();
        ArrayList<View> v = new ArrayList<>();
        rv.findViewsWithText(v, text, View.FIND_VIEWS_WITH_TEXT);
        return data(rv).isEmpty() && v.size() == 1;
    }

    /** Taps (or long-presses) row pos of a shown list with real touch events. */
    static void tap(RecyclerView rv, int pos, boolean hold) {
        idle();
        View c = rv.getLayoutManager().findViewByPosition(pos);
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static String live(RecyclerView rv, int i) {
        return ((LiveBean) data(rv).get(i)).getLiveName();
    }

    @Test
    public void twoPanesSwitchCategoryAndOpenChannel() {
        TestServer.start();
        LiveActivity a = start(LiveActivity.class, new Intent());
        await(() -> data(a.recyclerView_left).size() == 4);
        assertEquals(3, data(a.recyclerView_right).size());
        tap(a.recyclerView_left, 1, false);
        assertEquals(4, data(a.recyclerView_right).size());
        assertEquals("东方卫视", live(a.recyclerView_right, 0));
        tap(a.recyclerView_right, 2, false);
        assertEquals("http://127.0.0.1:8780/live/6", next(a, ZbWebPalyActivity.class).getStringExtra("LIVE_CHANNEL_URL"));
    }

    /** from 100 selects category 3, online and from the cache; offline without cache both panes stay empty. */
    @Test
    public void fromGuowaiSelectsCategory3OnlineAndFromCache() {
        TestServer.start();
        NetworkInfo on = net(null);
        LiveActivity a = start(LiveActivity.class, new Intent());
        assertEquals(0, data(a.recyclerView_left).size() + data(a.recyclerView_right).size());
        net(on);
        LiveActivity b = start(LiveActivity.class, new Intent().putExtra("FROM_SECOND_LIVE_GUOWAI", 100));
        await(() -> data(b.recyclerView_right).size() > 0);
        assertEquals("World News", live(b.recyclerView_right, 0));
        net(null);
        assertEquals("World News", live(start(LiveActivity.class, new Intent().putExtra("FROM_SECOND_LIVE_GUOWAI", 100)).recyclerView_right, 0));
        assertEquals("CCTV-1", live(start(LiveActivity.class, new Intent()).recyclerView_right, 0));
    }

    @Test
    public void playScreensLoadTheirUrls() {
        String u = "http://127.0.0.1:8780/play/1?url=x";
        assertEquals(u, loaded(start(ZbWebPalyActivity.class, new Intent().putExtra("LIVE_CHANNEL_URL", u)), R.id.live_x5webview));
        assertEquals(u, loaded(start(TbWebPlayActivity.class, new Intent().putExtra("Channel_Url_Play", u)), R.id.tbsWebView));
        assertEquals(u, loaded(start(WebPlayActivity.class, new Intent().putExtra("Channel_Url_Play", u)), R.id.wb_play_details));
        GameZbWebActivity g = start(GameZbWebActivity.class, new Intent().putExtra("GAME_LIVE_CHANNEL_URL", u)
                .putExtra("GAME_LIVE_CHANNEL_TITLE", "王者荣耀"));
        assertEquals(u, loaded(g, R.id.game_live_x5webview));
        assertEquals("王者荣耀", g.title.getText().toString());
        click(g, R.id.imgBtn_refresh);
        assertEquals(1, shadowOf((android.webkit.WebView) g.liveX5WebView.getView()).getReloadInvocations());
        click(g, R.id.tv_close_page);
        assertTrue(g.isFinishing());
        PingtaiBean p = new PingtaiBean();
        p.setName("爱看");
        p.setUrl(u);
        PingTaiWebActivity w = start(PingTaiWebActivity.class, new Intent().putExtra("PING_TAI_URL", p));
        assertEquals(u, loaded(w, R.id.tbsWebView));
        assertEquals("爱看", w.tvTitle.getText().toString());
    }

    @Test
    public void adDetailCountsDownAndClosesAfterItsTime() {
        AdDetailActivity a = start(AdDetailActivity.class, new Intent().putExtra("GUANGGAOURL", "http://127.0.0.1:8780/ad/3"));
        assertEquals("http://127.0.0.1:8780/ad/3", loaded(a, R.id.wb_play_details1));
        assertEquals("2s 后自动关闭此页面", a.btnTxt.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals("1s 后自动关闭此页面", a.btnTxt.getText().toString());
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(a.isFinishing());
    }
}
