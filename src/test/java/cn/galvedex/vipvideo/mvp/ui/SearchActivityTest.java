/*
 * Tests the search screens. SearchActivity and its subclass QxkSearchActivity send a query, zip
 * the reply's parallel lists into SearchDyItemBean rows and open WebDetailsActivity with a
 * FavBean. BtSearchActivity lists results and, for a tapped row, shows a dialog of links. rows
 * turns each bean into one comma-joined string so a whole result is checked at once. Replies come
 * from the test server or from answer, which feeds RetrofitManager a body, an error status or an
 * exception.
 */
package cn.galvedex.vipvideo.mvp.ui;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.http.RetrofitManager;
import cn.galvedex.vipvideo.mvp.bean.FavBean;
import cn.galvedex.vipvideo.mvp.bean.SearchDyItemBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    static List<String> rows(RecyclerView rv) {
        List<String> r = new ArrayList<>();
        for (Object o : adapterData(rv)) {
            SearchDyItemBean b = (SearchDyItemBean) o;
            // Field order is title, img, url, jianjie, juji; a missing field shows as null.
            r.add(b.getTitle() + "," + b.getImg() + "," + b.getUrl() + "," + b.getJianjie() + "," + b.getJuji());
        }
        return r;
    }

    @Test
    public void searchListsResultsAndOpensDetails() {
        TestServer.start();
        SearchActivity a = startActivity(QxkSearchActivity.class, new Intent());
        a.searchEdit.setText(" 星河 ");
        clickView(a, R.id.search_bt1);
        assertEventually(() -> adapterData(a.mRecyclerView).size() > 0);
        assertEquals(Arrays.asList("星河远航,http://127.0.0.1:8780/img/red.png,http://127.0.0.1:8780/www/detail/s1,宇航员踏上寻找新家园的旅程,正片",
                "星河往事,http://127.0.0.1:8780/img/green.png,http://127.0.0.1:8780/www/detail/s2,两代人的星空约定,全24集"), rows(a.mRecyclerView));
        tapRow(a.mRecyclerView, 1);
        Intent i = nextStartedActivity(a, WebDetailsActivity.class);
        // The opened URL differs from the row's: the www path segment becomes m.
        assertEquals("http://127.0.0.1:8780/m/detail/s2", i.getStringExtra("WebDetailsActivity_url"));
        FavBean b = (FavBean) i.getSerializableExtra("WebDetailsActivity_FavBean");
        // The FavBean takes the title, takes its star from the row's jianjie, and gets fromTag 1.
        assertEquals("星河往事|两代人的星空约定|1", b.getTitle() + "|" + b.getStar() + "|" + b.getFromTag());
        a.searchEdit.setText("无此片");
        // The keyboard's search action runs the query just as the button does.
        a.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEventually(() -> showsEmptyView(a.mRecyclerView, "没有搜索到相关内容"));
    }

    /** Zip of the parallel lists: images (else titles) set the rows, shorter lists fill the first ones. */
    @Test
    public void zipsParallelListsIntoRows() throws Exception {
        SearchActivity a = startActivity(SearchActivity.class, new Intent());
        // Three images, two titles, one url and three jianjie give three rows, filled from the
        // first row on, with null where a list runs out.
        answer(RetrofitManager.getInstance(), "[{\"img\":[\"i1\",\"i2\",\"i3\"],\"title\":[\"t1\",\"t2\"],\"url\":[\"u1\"],\"jianjie\":[\"j1\",\"j2\",\"j3\"]}]");
        clickView(a, R.id.search_bt1);
        assertEquals(Arrays.asList("t1,i1,u1,j1,null", "t2,i2,null,j2,null", "null,i3,null,j3,null"), rows(a.mRecyclerView));
        // With no images, the two titles set the row count; the single juji goes to row 1.
        answer(RetrofitManager.getInstance(), "[{\"title\":[\"t1\",\"t2\"],\"juji\":[\"e1\"]}]");
        clickView(a, R.id.search_bt1);
        assertEquals(Arrays.asList("t1,null,null,null,e1", "t2,null,null,null,null"), rows(a.mRecyclerView));
        // Empty lists give no rows, so the empty view shows.
        answer(RetrofitManager.getInstance(), "[{\"img\":[],\"title\":[]}]");
        clickView(a, R.id.search_bt1);
        assertTrue(showsEmptyView(a.mRecyclerView, "没有搜索到相关内容"));
    }

    /** Failed, empty or unreadable answers close the loading dialog and clear the old rows; a row without url opens nothing. */
    @Test
    public void searchFailuresCloseTheDialog() throws Exception {
        SearchActivity a = startActivity(SearchActivity.class, new Intent());
        // Row 1 gets no url because the url list has only one entry, so tapping it starts nothing.
        answer(RetrofitManager.getInstance(), "[{\"title\":[\"t1\",\"t2\"],\"url\":[\"u1\"]}]");
        clickView(a, R.id.search_bt1);
        tapRow(a.mRecyclerView, 1);
        assertNull(shadowOf(a).getNextStartedActivity());
        // Four bad replies: an empty list, an error status, text that is not JSON, and an
        // IOException; after each one the loading dialog is closed.
        for (Object bad : new Object[] {"[]", errorStatus(), "oops", new IOException("offline")}) {
            answer(RetrofitManager.getInstance(), bad);
            clickView(a, R.id.search_bt1);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        assertTrue(showsEmptyView(a.mRecyclerView, "没有搜索到相关内容"));
        assertEquals("出现错误", ShadowToast.getTextOfLatestToast());
    }

    /** An empty body counts as no results; an error status, a body that is no list and a result without links close the loading dialog. */
    @Test
    public void btEmptyAnswersCloseTheDialog() throws Exception {
        BtSearchActivity a = startActivity(BtSearchActivity.class, new Intent());
        // An empty body counts as no results and shows the empty view.
        answer(RetrofitManager.getInstance(), "");
        clickView(a, R.id.tv_search);
        assertTrue(showsEmptyView(a.mRecyclerView, "没有搜索到相关内容"));
        for (Object bad : new Object[] {errorStatus(), "oops"}) {
            answer(RetrofitManager.getInstance(), bad);
            clickView(a, R.id.tv_search);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // One result with no links: the link request answers an empty list, so the tap closes the
        // loading dialog.
        answer(RetrofitManager.getInstance(), "[{\"mid\":\"m1\",\"title\":\"甲\"}]");
        clickView(a, R.id.tv_search);
        answer(RetrofitManager.getInstance(), "[]");
        tapRow(a.mRecyclerView, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void btResultsOpenLinksAndLongPressCopiesMagnet() {
        TestServer.start();
        BtSearchActivity a = startActivity(BtSearchActivity.class, new Intent());
        a.searchEdit1.setText("星河");
        clickView(a, R.id.tv_search);
        // The server returns three results; tapping row 1 opens a dialog whose link list has three
        // entries, and a long press on link 2 copies its magnet text.
        assertEventually(() -> adapterData(a.mRecyclerView).size() == 3);
        tapRow(a.mRecyclerView, 1);
        assertEventually(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_recyclerView) != null);
        RecyclerView links = ShadowDialog.getLatestDialog().findViewById(R.id.bt_recyclerView);
        assertEquals(3, adapterData(links).size());
        longPressRow(links, 2);
        assertEquals("magnet:?xt=urn:btih:8f7c8c36e7784c243287a41f04560f2ad3e0bd74", clipboardText());
        a.searchEdit1.setText("无此片");
        clickView(a, R.id.tv_search);
        assertEventually(() -> showsEmptyView(a.mRecyclerView, "没有搜索到相关内容"));
    }
}
