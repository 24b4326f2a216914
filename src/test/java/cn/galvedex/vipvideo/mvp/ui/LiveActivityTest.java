/*
 * Covers the live channel screen and the web screens that play a URL. LiveActivity fills a left
 * list of categories and a right list of channels, from the test server or from a reply fed
 * through answer, and uses a cache when offline. An extra "FROM_SECOND_LIVE_GUOWAI" of 100 changes
 * which category opens. loaded reaches through the SDK web view to the platform WebView, whose
 * shadow records the last URL. The play tests check that each screen loads the URL from its
 * intent, along with title, refresh, close and the ad page's countdown and error handling.
 */
package cn.galvedex.vipvideo.mvp.ui;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.http.RetrofitManager2;
import cn.galvedex.vipvideo.mvp.bean.jiekou.LiveBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.LiveChannelsBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.PingtaiBean;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Live and play screens. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    /** The URL last loaded by the web view id (TBS or system). */
    static String loaded(Activity a, int id) {
        // An SDK WebView wraps a platform view, which getView returns; any other view is cast
        // directly and must already be a platform WebView.
        View v = a.findViewById(id);
        if (v instanceof WebView) {
            v = ((WebView) v).getView();
        }
        return shadowOf((android.webkit.WebView) v).getLastLoadedUrl();
    }

    static String live(RecyclerView rv, int i) {
        // Name of the channel in row i of a list's adapter data.
        return ((LiveBean) adapterData(rv).get(i)).getLiveName();
    }

    @Test
    public void twoPanesSwitchCategoryAndOpenChannel() {
        TestServer.start();
        LiveActivity a = startActivity(LiveActivity.class, new Intent());
        // Four categories come from the server, and the right pane starts on the first one's three
        // channels.
        assertEventually(() -> adapterData(a.recyclerView_left).size() == 4);
        assertEquals(3, adapterData(a.recyclerView_right).size());
        // Tapping category 1 replaces the right pane with its four channels.
        tapRow(a.recyclerView_left, 1);
        assertEquals(4, adapterData(a.recyclerView_right).size());
        assertEquals("东方卫视", live(a.recyclerView_right, 0));
        tapRow(a.recyclerView_right, 2);
        // Tapping a channel opens ZbWebPalyActivity with the channel URL in "LIVE_CHANNEL_URL".
        assertEquals("http://127.0.0.1:8780/live/6", nextStartedActivity(a, ZbWebPalyActivity.class).getStringExtra("LIVE_CHANNEL_URL"));
    }

    /** from 100 selects category 3, online and from the cache; offline without cache both panes stay empty. */
    @Test
    public void fromGuowaiSelectsCategory3OnlineAndFromCache() {
        TestServer.start();
        // Offline with nothing cached yet, so both panes are empty and their sizes add up to 0.
        setNetworkConnected(false);
        LiveActivity a = startActivity(LiveActivity.class, new Intent());
        assertEquals(0, adapterData(a.recyclerView_left).size() + adapterData(a.recyclerView_right).size());
        setNetworkConnected(true);
        LiveActivity b = startActivity(LiveActivity.class, new Intent().putExtra("FROM_SECOND_LIVE_GUOWAI", 100));
        // Online with 100, the right pane shows category 3, whose first channel is "World News".
        assertEventually(() -> adapterData(b.recyclerView_right).size() > 0);
        assertEquals("World News", live(b.recyclerView_right, 0));
        setNetworkConnected(false);
        // Offline now, so both launches read the cache that b filled: with 100 they show category
        // 3's first channel, and without the extra category 0's.
        assertEquals("World News", live(startActivity(LiveActivity.class, new Intent().putExtra("FROM_SECOND_LIVE_GUOWAI", 100)).recyclerView_right, 0));
        assertEquals("CCTV-1", live(startActivity(LiveActivity.class, new Intent()).recyclerView_right, 0));
    }

    /** from 100 with fewer than four categories shows category 0, online and from the cache. */
    @Test
    public void fromGuowaiWithFewCategoriesShowsTheFirst() throws Exception {
        // The reply has two categories, the second with no channels; fewer than four means 100
        // falls back to category 0.
        answer(RetrofitManager2.getInstance(), new Gson().fromJson("{\"liveChannels\":[{\"channels\":[{\"liveName\":\"甲\"}]},{}]}", LiveChannelsBean.class));
        Intent guowai = new Intent().putExtra("FROM_SECOND_LIVE_GUOWAI", 100);
        assertEquals("甲", live(startActivity(LiveActivity.class, guowai).recyclerView_right, 0));
        setNetworkConnected(false);
        // The same launch offline gives the same row, read from the cache.
        assertEquals("甲", live(startActivity(LiveActivity.class, guowai).recyclerView_right, 0));
    }

    @Test
    public void playScreensLoadTheirUrls() {
        String u = "http://127.0.0.1:8780/play/1?url=x";
        assertEquals(u, loaded(startActivity(ZbWebPalyActivity.class, new Intent().putExtra("LIVE_CHANNEL_URL", u)), R.id.live_x5webview));
        assertEquals(u, loaded(startActivity(TbWebPlayActivity.class, new Intent().putExtra("Channel_Url_Play", u)), R.id.tbsWebView));
        assertEquals(u, loaded(startActivity(WebPlayActivity.class, new Intent().putExtra("Channel_Url_Play", u)), R.id.wb_play_details));
        GameZbWebActivity g = startActivity(GameZbWebActivity.class, new Intent().putExtra("GAME_LIVE_CHANNEL_URL", u)
                .putExtra("GAME_LIVE_CHANNEL_TITLE", "王者荣耀"));
        assertEquals(u, loaded(g, R.id.game_live_x5webview));
        assertEquals("王者荣耀", g.title.getText().toString());
        clickView(g, R.id.imgBtn_refresh);
        // The refresh button reloads the page exactly once.
        assertEquals(1, shadowOf((android.webkit.WebView) g.liveX5WebView.getView()).getReloadInvocations());
        clickView(g, R.id.tv_close_page);
        assertTrue(g.isFinishing());
        PingtaiBean p = new PingtaiBean();
        p.setName("爱看");
        p.setUrl(u);
        // This screen takes a whole PingtaiBean: its url is loaded and its name becomes the title.
        PingTaiWebActivity w = startActivity(PingTaiWebActivity.class, new Intent().putExtra("PING_TAI_URL", p));
        assertEquals(u, loaded(w, R.id.tbsWebView));
        assertEquals("爱看", w.tvTitle.getText().toString());
    }

    @Test
    public void adDetailCountsDownShowsOneErrorPageAndCloses() {
        AdDetailActivity a = startActivity(AdDetailActivity.class, new Intent().putExtra("GUANGGAOURL", "http://127.0.0.1:8780/ad/3"));
        assertEquals("http://127.0.0.1:8780/ad/3", loaded(a, R.id.wb_play_details1));
        // The countdown starts at 2s and shows 1s after 1900 ms, while the page is still open.
        assertEquals("2s 后自动关闭此页面", a.btnTxt.getText().toString());
        idleMainLooperFor(1900);
        assertEquals("1s 后自动关闭此页面", a.btnTxt.getText().toString());
        assertFalse(a.isFinishing());
        // The same load fails twice, yet the web view's parent ends with only two children, which
        // the test reads as a single error page.
        failDisconnected((android.webkit.WebView) a.mWebView.getView(), "http://127.0.0.1:8780/ad/3");
        failDisconnected((android.webkit.WebView) a.mWebView.getView(), "http://127.0.0.1:8780/ad/3");
        assertEquals(2, ((ViewGroup) a.mWebView.getParent()).getChildCount());
        // 2100 ms in total, past the two seconds, so the page closes.
        idleMainLooperFor(200);
        assertTrue(a.isFinishing());
    }
}
