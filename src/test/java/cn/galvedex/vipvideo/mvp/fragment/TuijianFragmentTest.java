/*
 * Checks the recommended-list fragment. Each call to open builds a new TuijianFragment in a new
 * host activity, and list and shown read from that latest fragment's recycler view. The first test
 * compares the names shown, taken from the server's answer, with the copy stored under "TUIJIAN"
 * and taps a row. The second test turns the network off and on between opens to reach the empty
 * cache, a fresh load and a load from the filled cache.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.HuandengpianBean;
import cn.galvedex.vipvideo.mvp.ui.TbWebPlayActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TuijianFragmentTest {
    /**
     * The fragment from the most recent open; list and shown always read this one, so they follow
     * the latest open.
     */
    TuijianFragment f;

    @Before
    public void server() {
        TestServer.start();
    }

    FragmentActivity open() {
        f = new TuijianFragment();
        return hostFragment(f);
    }

    RecyclerView list() {
        return f.getView().findViewById(R.id.tj_recyclerView);
    }

    List<String> shown() {
        return names(adapterData(list()));
    }

    static List<String> names(List<?> beans) {
        List<String> l = new ArrayList<>();
        // Assumes every adapter item is a HuandengpianBean; any other item throws
        // ClassCastException.
        for (Object o : beans) l.add(((HuandengpianBean) o).getName());
        return l;
    }

    @Test
    public void recommendedListIsCachedAndOpens() {
        FragmentActivity a = open();
        waitUntil(() -> shown().size() == 5);
        List<String> shown = shown();
        assertEquals("今日推荐：雾中城", shown.get(3));
        // The cached list holds the same names in the same order as the list on screen.
        assertEquals(shown, names((List<?>) AppApplication.getAcache().getAsObject("TUIJIAN")));
        tapRow(list(), 2);
        Intent i = nextStartedActivity(a, TbWebPlayActivity.class);
        assertEquals("http://127.0.0.1:8780/m/detail/dm2", i.getStringExtra("Channel_Url_Play"));
    }

    @Test
    public void offlineShowsTheCacheOrItsEmptyView() {
        // Seeds an empty cached list, so the offline open below has a cache but nothing in it and
        // falls back to the empty view.
        AppApplication.getAcache().put("TUIJIAN", new ArrayList<HuandengpianBean>());
        setNetworkConnected(false);
        open();
        // Runs pending work without moving the clock forward, so the empty view can be read
        // straight away.
        settleAndAdvanceClock(0);
        assertNotNull(findViewWithText(list(), "暂无数据，点击刷新"));
        setNetworkConnected(true);
        open();
        waitUntil(() -> shown().size() == 5);
        setNetworkConnected(false);
        // Offline again, so the names now come from the cache that the second, online open wrote.
        open();
        assertEquals("今日推荐：星河远航", shown().get(0));
    }
}
