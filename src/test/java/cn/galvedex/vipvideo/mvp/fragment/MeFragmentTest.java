/*
 * Checks where each entry of the me fragment leads, through clickForStartedActivity, which clicks,
 * lets answers in for 50 ms and returns the next started intent or null. Both tests first wait for
 * the cached config, because the QQ group and share entries depend on it; the second test replaces
 * it with an empty DataBean, after which those entries start nothing.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.ui.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    FragmentActivity a;
    /**
     * JUnit makes a new test instance for each test method, so each test hosts a fresh fragment.
     */
    MeFragment f = new MeFragment();

    Intent tap(int id) {
        return clickForStartedActivity(a, f.getView().findViewById(id));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        TestServer.start();
        TestServer.awaitConfig();
        a = hostFragment(f);
        // ids and to go in pairs: entry k must open screen k.
        int[] ids = {R.id.me_sq, R.id.me_qxk, R.id.me_sz, R.id.me_fk, R.id.me_url, R.id.me_huancun};
        Class<?>[] to = {FavListActivity.class, FavQxkListActivity.class, SettingActivity.class,
                WentiActivity.class, ShareActivity.class, MyCacheActivity.class};
        for (int k = 0; k < ids.length; k++)
            assertEquals(to[k].getName(), tap(ids[k]).getComponent().getClassName());
        // The QQ entry opens an intent whose data holds a group key from the config, compared as
        // one whole string.
        assertEquals("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr"
                + "%3Ffrom%3Dapp%26p%3Dandroid%26k%3Dkq8780GroupKey", tap(R.id.me_qq).getData().toString());
        // Share wraps a send intent with subject and text in a chooser and shows a success toast.
        Intent share = tap(R.id.me_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("VIP视频", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("好看的电影电视剧动漫都在这里\nhttp://127.0.0.1:8780/download/app",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutKeyOrShareInConfigGroupAndShareDoNothing() {
        TestServer.start();
        TestServer.awaitConfig();
        // An empty config has no group key and no share text.
        AppApplication.getAcache().put("jiexidata", new DataBean());
        a = hostFragment(f);
        // Null means the tap started no screen at all.
        assertNull(tap(R.id.me_qq));
        assertNull(tap(R.id.me_share));
    }
}
