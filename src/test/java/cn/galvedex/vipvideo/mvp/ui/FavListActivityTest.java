/*
 * Checks the favourites lists stored under "MY_FAV_LILST". The full list starts out empty and
 * loads the cache again on resume. FavQxkListActivity shows only the entries made with a second
 * fav argument of 1. Tapping one of its rows opens WebDetailsActivity with that entry's url and
 * bean; fav itself comes from WebDetailsActivityTest.
 */
package cn.galvedex.vipvideo.mvp.ui;

import static cn.galvedex.vipvideo.TestViews.*;
import static cn.galvedex.vipvideo.mvp.ui.WebDetailsActivityTest.fav;
import static org.junit.Assert.*;

import android.content.Intent;

import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.FavBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavListActivityTest {
    @Test
    public void listsFavouritesAgainOnResumeFiltersSearchOnesAndOpensOne() {
        ActivityController<FavListActivity> c = Robolectric.buildActivity(FavListActivity.class).setup();
        assertTrue(showsEmptyView(c.get().mRecyclerView, "暂无内容"));
        // Three entries made with 0, 1 and 1: the full list shows all three, and the search list
        // keeps the last two.
        AppApplication.getAcache().put("MY_FAV_LILST", new ArrayList<>(Arrays.asList(fav("u0", 0), fav("u1", 1), fav("u2", 1))));
        // Pause and resume with no new launch, so the three rows can only come from reading the
        // cache again on resume.
        c.pause().resume();
        assertEquals(3, adapterData(c.get().mRecyclerView).size());
        FavListActivity q = startActivity(FavQxkListActivity.class, new Intent());
        assertEquals(2, adapterData(q.mRecyclerView).size());
        assertEquals("搜索收藏", q.tvTitle.getText().toString());
        // u0 is filtered out, so row 1 of this list is u2.
        tapRow(q.mRecyclerView, 1);
        Intent i = nextStartedActivity(q, WebDetailsActivity.class);
        assertEquals("u2", i.getStringExtra("WebDetailsActivity_url"));
        assertEquals("u2", ((FavBean) i.getSerializableExtra("WebDetailsActivity_FavBean")).getUrl());
    }
}
