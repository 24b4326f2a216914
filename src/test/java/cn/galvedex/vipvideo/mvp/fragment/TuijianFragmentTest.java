package cn.galvedex.vipvideo.mvp.fragment;

import static cn.galvedex.vipvideo.mvp.fragment.Hosting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.HuandengpianBean;
import cn.galvedex.vipvideo.mvp.ui.TbWebPlayActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TuijianFragmentTest {
    TuijianFragment f;

    @Before
    public void server() {
        TestServer.start();
    }

    FragmentActivity open() {
        f = new TuijianFragment();
        return host(f);
    }

    RecyclerView list() {
        return f.getView().findViewById(R.id.tj_recyclerView);
    }

    List<String> shown() {
        return names(((BaseQuickAdapter) list().getAdapter()).getData());
    }

    static List<String> names(List<?> beans) {
        List<String> l = new ArrayList<>();
        for (Object o : beans) l.add(((HuandengpianBean) o).getName());
        return l;
    }

    @Test
    public void recommendedListIsCachedAndOpens() {
        FragmentActivity a = open();
        until(() -> shown().size() == 5);
        List<String> shown = shown();
        assertEquals("今日推荐：雾中城", shown.get(3));
        assertEquals(shown, names((List<?>) AppApplication.getAcache().getAsObject("TUIJIAN")));
        tap(list(), 2);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(TbWebPlayActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8780/m/detail/dm2", i.getStringExtra("Channel_Url_Play"));
    }

    @Test
    public void offlineShowsTheCacheOrItsEmptyView() {
        AppApplication.getAcache().put("TUIJIAN", new ArrayList<HuandengpianBean>());
        network(false);
        open();
        settle(0);
        assertNotNull(text(list(), "暂无数据，点击刷新"));
        network(true);
        open();
        until(() -> shown().size() == 5);
        network(false);
        open();
        assertEquals("今日推荐：星河远航", shown().get(0));
    }
}
