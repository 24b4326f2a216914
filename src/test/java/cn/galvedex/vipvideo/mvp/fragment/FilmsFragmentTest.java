/*
 * Drives the film tabs and their paged grids against the local test server, checking tab setup,
 * paging, caching, failed answers, offline retry and the ad slot. Each test hosts fragments with
 * hostFragment, lets answers arrive with waitUntil or settleAndAdvanceClock, then reads the grid's
 * adapter through titles. Pages hold six films, so loadAll waits for six, scrolls to the bottom to
 * ask for the next page, then waits for the expected total. Cache entries go through
 * AppApplication.getAcache, and setNetworkConnected takes the network away and gives it back.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.http.RetrofitManager;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.FavBean;
import cn.galvedex.vipvideo.mvp.bean.FilmBean;
import cn.galvedex.vipvideo.mvp.ui.WebDetailsActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FilmsFragmentTest {
    /**
     * Titles the server gives for type 1, category 1, in order: a full page of six and a short
     * page of three, which is what loadAll(f, 9) waits for.
     */
    static final List<String> DY = Arrays.asList("星河远航", "山海之间", "长夜将明", "雾中城", "追风少年",
            "第七封信", "归途", "雪落无声", "海上灯塔");

    /**
     * Starts the server again in case an earlier test stopped it; start does nothing while one is
     * already running.
     */
    @Before
    public void server() {
        TestServer.start();
    }

    /**
     * Needs the fragment's view to exist, so call it only after the fragment has been hosted.
     */
    static RecyclerView grid(Fragment f) {
        return f.getView().findViewById(R.id.rv_list_notice_dy_item);
    }

    static List<String> titles(Fragment f) {
        List<String> l = new ArrayList<>();
        for (Object o : adapterData(grid(f))) l.add(((FilmBean) o).getTitle());
        return l;
    }

    /** Waits for the first page, then scrolls down until the short last page has come. */
    static void loadAll(Fragment f, int n) {
        // waitUntil does not assert, so if a page never arrives it is the assertion after loadAll
        // that reports it.
        waitUntil(() -> titles(f).size() == 6);
        // Reaching the last row lets the load-more footer ask for the next page.
        scrollToBottom(grid(f));
        waitUntil(() -> titles(f).size() == n);
    }

    /**
     * A tab counts as loaded once its swipe spinner has stopped, which happens after success and
     * failure alike.
     */
    static boolean loaded(Fragment f) {
        return !((SwipeRefreshLayout) f.getView().findViewById(R.id.swipeLayout_notice_dy_item)).isRefreshing();
    }

    @Test
    public void tabsOfPagedGridsOpenDetails() throws Exception {
        FilmsFragment films = new FilmsFragment();
        FragmentActivity a = hostFragment(films);
        settleAndAdvanceClock(0);
        // Child fragments are placed by their TYPE argument minus one, so tab[0] holds type 1;
        // types must run from 1 to 3.
        Fragment[] tab = new Fragment[3];
        for (Fragment f : films.getChildFragmentManager().getFragments())
            tab[f.getArguments().getInt("TYPE") - 1] = f;
        // The three tabs end with 9, 8 and 8 films, each a full page of six plus a short second
        // page.
        loadAll(tab[0], 9);
        loadAll(tab[1], 8);
        loadAll(tab[2], 8);
        assertEquals(DY, titles(tab[0]));
        assertEquals("机甲少女", titles(tab[2]).get(1));
        ViewPager pager = films.getView().findViewById(R.id.view_pager_films);
        // Clicking a tab label moves the pager to that tab's index.
        findViewWithText(films.getView(), "动漫").performClick();
        assertEquals(2, pager.getCurrentItem());
        findViewWithText(films.getView(), "电视剧").performClick();
        settleAndAdvanceClock(0);
        assertEquals(1, pager.getCurrentItem());
        // The second row of the second tab opens WebDetailsActivity with the film's detail URL, a
        // FavBean holding its title and the image resource; page() fetches the URL to confirm the
        // server serves that film.
        tapRow(grid(tab[1]), 1);
        Intent i = nextStartedActivity(a, WebDetailsActivity.class);
        assertEquals("http://127.0.0.1:8780/m/detail/dsj2", i.getStringExtra("WebDetailsActivity_url"));
        assertTrue(page(i.getStringExtra("WebDetailsActivity_url")).contains("<h3>繁花小巷</h3>"));
        assertEquals("繁花小巷", ((FavBean) i.getSerializableExtra("WebDetailsActivity_FavBean")).getTitle());
        assertEquals(R.drawable.img_dianying, i.getIntExtra("WebDetailsActivity_picture", 0));
    }

    @Test
    public void cacheOfflineThenPagesOfSixUntilAShortOne() {
        // The cache key the test reads back later for type 1, category 1; offline, the grid must
        // show this one old film.
        FilmBean old = new FilmBean();
        old.setTitle("旧片");
        AppApplication.getAcache().put("1DIAN_YING1", new ArrayList<>(Arrays.asList(old)));
        setNetworkConnected(false);
        Fragment offline = FilmsDyItemFragment.newInstance(1, "1");
        hostFragment(offline);
        // No looper run is needed here, because the offline grid is filled from the cache while
        // the fragment is added.
        assertEquals(Arrays.asList("旧片"), titles(offline));
        setNetworkConnected(true);
        Fragment f = FilmsDyItemFragment.newInstance(1, "1");
        hostFragment(f);
        assertEquals(Arrays.asList("旧片"), titles(f)); // until the first page comes
        loadAll(f, 9);
        assertEquals(DY, titles(f));
        // The short last page ends paging with a no-more-data toast.
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        // The whole loaded list, not just its first page, has replaced the cached one.
        List<String> cached = new ArrayList<>();
        for (FilmBean b : (List<FilmBean>) AppApplication.getAcache().getAsObject("1DIAN_YING1"))
            cached.add(b.getTitle());
        assertEquals(DY, cached);
    }

    @Test
    public void shortFirstPageEndsAndEmptyServerShowsNoContent() {
        // Category 2 answers a first page of three, so paging stops at once; type 3, category 9
        // answers no films.
        Fragment shortPage = FilmsDyItemFragment.newInstance(1, "2");
        Fragment none = FilmsDyItemFragment.newInstance(3, "9");
        hostFragment(shortPage);
        hostFragment(none);
        waitUntil(() -> loaded(shortPage) && loaded(none));
        settleAndAdvanceClock(0);
        assertEquals(DY.subList(0, 3), titles(shortPage));
        // The item count equals the three films, so no footer row is counted after a short first
        // page.
        assertEquals(3, grid(shortPage).getAdapter().getItemCount());
        assertTrue(titles(none).isEmpty());
        assertNotNull(findViewWithText(grid(none), "暂无内容"));
        // An empty answer writes no cache entry under that type and category.
        assertNull(AppApplication.getAcache().getAsObject("3DIAN_YING9"));
    }

    /** An error status, an error page or a body that is no list fails the page and ends the spinner. */
    @Test
    public void badAnswersFailThePage() throws Exception {
        // answer swaps the RetrofitManager service so that every call answers at once with the bad
        // value.
        for (Object bad : new Object[] {errorStatus(), "<!DOCTYPE html><p>500</p>", "oops"}) {
            answer(RetrofitManager.getInstance(), bad);
            // A new fragment for each answer, so its first request already meets the injected
            // answer.
            Fragment f = FilmsDyItemFragment.newInstance(1, "1");
            hostFragment(f);
            assertEventually(() -> loaded(f));
            assertEquals("网络请求失败，请下拉刷新重试", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void noNetworkShowsRetryThatReloads() {
        setNetworkConnected(false);
        Fragment f = FilmsDyItemFragment.newInstance(2, "1");
        hostFragment(f);
        settleAndAdvanceClock(0);
        // Offline, the grid shows a retry text; its parent view takes the click.
        ViewGroup retry = (ViewGroup) findViewWithText(grid(f), "网络异常，点击重试").getParent();
        // Retrying while still offline fails with a toast and adds no films.
        retry.performClick();
        waitUntil(() -> "网络请求失败，请下拉刷新重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(titles(f).isEmpty());
        setNetworkConnected(true);
        // Once connected, the same retry view loads the first six films of type 2.
        retry.performClick();
        waitUntil(() -> titles(f).size() == 6);
        assertEquals("家有晴天", titles(f).get(0));
    }

    @Test
    public void redPacketAdOnlyWhenAdsAllowed() {
        // Ads are off by default, so this fragment adds nothing to its red packet container;
        // setting IS_AD_USE before the second one is made gives it exactly one view.
        FilmsFragment off = new FilmsFragment();
        hostFragment(off);
        AppApplication.getAcache().put("IS_AD_USE", true);
        FilmsFragment on = new FilmsFragment();
        hostFragment(on);
        assertEquals(0, ((ViewGroup) off.getView().findViewById(R.id.hongbao_ll)).getChildCount());
        assertEquals(1, ((ViewGroup) on.getView().findViewById(R.id.hongbao_ll)).getChildCount());
    }
}
