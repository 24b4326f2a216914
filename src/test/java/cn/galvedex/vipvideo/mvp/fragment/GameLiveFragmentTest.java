/*
 * Checks the game live fragment, whose radio group switches one grid between PC and phone channel
 * lists fetched from the local test server and cached under GAME_LIVE_CHANNEL_DATA. open hosts a
 * new fragment and waits until its swipe spinner stops, so each test starts after the first fetch
 * has ended, whether it worked or not. check selects a radio button and lets the grid redraw, and
 * names reads the grid's adapter in order.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;
import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.GameChannelBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.GameLiveBean;
import cn.galvedex.vipvideo.mvp.ui.GameZbWebActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLiveFragmentTest {
    /**
     * Replaced by each call of open, so grid, names and check act on the fragment hosted last.
     */
    GameLiveFragment f;

    @Before
    public void server() {
        TestServer.start();
    }

    FragmentActivity open() {
        f = new GameLiveFragment();
        FragmentActivity a = hostFragment(f);
        SwipeRefreshLayout s = f.getView().findViewById(R.id.swipeLayout_game);
        waitUntil(() -> !s.isRefreshing());
        return a;
    }

    RecyclerView grid() {
        return f.getView().findViewById(R.id.recyclerView_game);
    }

    List<String> names() {
        List<String> l = new ArrayList<>();
        for (Object o : adapterData(grid())) l.add(((GameLiveBean) o).getGameLiveName());
        return l;
    }

    void check(int id) {
        ((RadioGroup) f.getView().findViewById(R.id.game_live_rg)).check(id);
        settleAndAdvanceClock(0);
    }

    @Test
    public void switchBetweenPcAndPhoneChannelsAndOpenOne() {
        FragmentActivity a = open();
        assertEquals("[英雄联盟, 守望先锋, 炉石传说, 绝地求生]", names().toString());
        // The phone button swaps the grid to the four phone channels.
        check(R.id.tv_game_phone);
        assertEquals("[王者荣耀, 和平精英, 球球大作战, 我的世界]", names().toString());
        // The second phone channel opens GameZbWebActivity with its channel URL and title as
        // extras.
        tapRow(grid(), 1);
        Intent i = nextStartedActivity(a, GameZbWebActivity.class);
        assertEquals("http://127.0.0.1:8780/game/m2", i.getStringExtra("GAME_LIVE_CHANNEL_URL"));
        assertEquals("和平精英", i.getStringExtra("GAME_LIVE_CHANNEL_TITLE"));
        // Selecting PC again puts the PC list back.
        check(R.id.tv_game_com);
        assertEquals("英雄联盟", names().get(0));
    }

    @Test
    public void pullToRefreshRefetchesAndShowsPcChannels() throws Exception {
        open();
        check(R.id.tv_game_phone);
        // An empty bean replaces the cache, so the four phone channels found there afterwards can
        // only come from the refresh.
        AppApplication.getAcache().put("GAME_LIVE_CHANNEL_DATA", new GameChannelBean());
        SwipeRefreshLayout s = f.getView().findViewById(R.id.swipeLayout_game);
        // pullToRefresh also calls the spinner's onAnimationEnd, without which the layout does not
        // report the refresh.
        pullToRefresh(s);
        waitUntil(() -> !s.isRefreshing());
        assertFalse(s.isRefreshing());
        // After a refresh the selection is back on PC channels even though phone was checked
        // before.
        assertEquals(R.id.tv_game_com, ((RadioGroup) f.getView().findViewById(R.id.game_live_rg)).getCheckedRadioButtonId());
        assertEquals("英雄联盟", names().get(0));
        GameChannelBean c = (GameChannelBean) AppApplication.getAcache().getAsObject("GAME_LIVE_CHANNEL_DATA");
        assertEquals(4, c.getPhoneGameChannel().size());
    }

    @Test
    public void offlineShowsCachedChannelsOrNothing() {
        // First start offline with nothing cached: the grid stays empty.
        setNetworkConnected(false);
        open();
        assertTrue(names().isEmpty());
        // One online start fills the cache, so the next offline start shows cached channels and
        // stops its spinner.
        setNetworkConnected(true);
        open();
        setNetworkConnected(false);
        open();
        assertFalse(((SwipeRefreshLayout) f.getView().findViewById(R.id.swipeLayout_game)).isRefreshing());
        check(R.id.tv_game_phone);
        assertEquals("我的世界", names().get(3));
    }
}
