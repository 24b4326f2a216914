/*
 * Robolectric tests for the web detail page. They cover playing through a channel dialog or the
 * play button, the text-size toggle, back handling, favourites, and the ad and error views. Every
 * test calls open first. open seeds the favourites list in the app cache under "MY_FAV_LILST",
 * starts the activity on URL, and sets the fields a and s. favs then reads that same list back
 * after each click.
 */
package cn.galvedex.vipvideo.mvp.ui;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.FavBean;

import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebDetailsActivityTest {
    static final String URL = "http://127.0.0.1:8780/m/detail/dy2";
    /**
     * Set by open; read by every test.
     */
    WebDetailsActivity a;
    android.webkit.WebView s;

    /**
     * Builds a favourite with a fixed title and the given URL and source tag.
     */
    static FavBean fav(String url, int tag) {
        FavBean b = new FavBean();
        b.setTitle("山海之间");
        b.setUrl(url);
        b.setFromTag(tag);
        return b;
    }

    /** Opens the page, lets it start and finish. */
    void open(ArrayList<FavBean> favs) {
        // Null stores no list, so the first favourite creates one.
        AppApplication.getAcache().put("MY_FAV_LILST", favs);
        // The FavBean extra has no URL but tag 1; the saved favourite takes its URL from the page
        // and its tag from this extra.
        a = startActivity(WebDetailsActivity.class, new Intent().putExtra("WebDetailsActivity_url", URL)
                .putExtra("WebDetailsActivity_FavBean", fav(null, 1)));
        // getView gives the platform WebView, so Robolectric's shadow can report loads, the client
        // and reloads.
        s = (android.webkit.WebView) a.mWebView.getView();
        assertEquals(URL, shadowOf(s).getLastLoadedUrl());
        // The shadow does not call the client itself, so the page start and finish are delivered
        // by hand.
        shadowOf(s).getWebViewClient().onPageStarted(s, URL, null);
        shadowOf(s).getWebViewClient().onPageFinished(s, URL);
    }

    List<FavBean> favs() {
        return (List<FavBean>) AppApplication.getAcache().getAsObject("MY_FAV_LILST");
    }

    @Test
    public void playsThroughChannelOrButtonAndSizesText() {
        open(new ArrayList<>());
        clickView(a, R.id.select_channel);
        // Row 1 of the channel dialog plays through the "/play/2?url=" prefix plus the page URL.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.channel_recycleView), 1);
        assertEquals("http://127.0.0.1:8780/play/2?url=" + URL, nextStartedActivity(a, WebPlayActivity.class).getStringExtra("Channel_Url_Play"));
        // The play button passes the page URL unchanged.
        clickView(a, R.id.iv_play);
        assertEquals(URL, nextStartedActivity(a, WebPlayActivity.class).getStringExtra("Channel_Url_Play"));
        // The text size alternates: LARGER on the first tap, NORMAL on the second.
        clickView(a, R.id.iv_bottom_textSize);
        assertEquals(WebSettings.TextSize.LARGER, a.mWebView.getSettings().getTextSize());
        clickView(a, R.id.iv_bottom_textSize);
        assertEquals(WebSettings.TextSize.NORMAL, a.mWebView.getSettings().getTextSize());
        // Only the back button finishes the page; a volume key does not.
        a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(a.isFinishing());
        clickView(a, R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void favouriteToggleAddsThenRemovesAndNeedsNetwork() {
        open(null);
        clickView(a, R.id.add_tag);
        assertEquals(1, favs().size());
        assertEquals(URL, favs().get(0).getUrl());
        assertEquals(1, favs().get(0).getFromTag());
        // The favourite time must match yyyy-MM-dd HH:mm:ss.
        assertTrue(favs().get(0).getFavTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        clickView(a, R.id.add_tag);
        assertEquals(0, favs().size());
        // Offline, the toggle leaves the list unchanged and shows the network warning.
        setNetworkConnected(false);
        clickView(a, R.id.add_tag);
        assertEquals(0, favs().size());
        assertEquals(a.getString(R.string.net_error_warn), ShadowToast.getTextOfLatestToast());
    }

    /** Un-favouriting removes every entry of the page, also two adjacent ones. */
    @Test
    public void unfavouriteRemovesEveryEntryOfThePage() {
        // Entries with tags 0 and 1 are both removed, so matching is by URL alone.
        open(new ArrayList<>(Arrays.asList(fav(URL, 0), fav(URL, 1), fav("x", 0))));
        clickView(a, R.id.add_tag);
        assertEquals(1, favs().size());
        assertEquals("x", favs().get(0).getUrl());
    }

    @Test
    public void showsDetailAdAndErrorPageThenRetries() {
        TestServer.awaitConfig();
        AppApplication.getAcache().put("IS_AD_USE", true);
        open(null);
        // Lets the ad work posted to the main thread run before the ad count is checked.
        idleMainLooper();
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.ll_ads)).getChildCount());
        // A disconnect error puts an error view beside the web view in the same parent, giving 2
        // children.
        failDisconnected(s, URL);
        ViewGroup box = (ViewGroup) a.mWebView.getParent();
        assertEquals(2, box.getChildCount());
        // A second error does not add a second error view.
        failDisconnected(s, URL); // again while the error page shows
        assertEquals(2, box.getChildCount());
        // Retry removes the error view and reloads the page exactly once.
        box.findViewById(R.id.online_error_btn_retry).performClick();
        assertEquals(1, box.getChildCount());
        assertEquals(1, shadowOf(s).getReloadInvocations());
    }
}
