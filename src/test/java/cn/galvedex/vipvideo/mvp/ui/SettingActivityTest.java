/*
 * Robolectric tests that drive the settings screen and the screens it opens against the local
 * server on port 8780, with the app's cache (AppApplication.getAcache()) as shared state. Each
 * test first waits on TestServer.awaitConfig so that config-driven texts and links are in place
 * before any activity starts. The second test then clears the "jiexidata" entry to check that each
 * screen shows or does nothing.
 */
package cn.galvedex.vipvideo.mvp.ui;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.widget.TextView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.mvp.AppApplication;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Reads the current text of the view with this id; the cast assumes that view is a TextView.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowVersionAndCacheClearCacheAndOpenScreens() throws Exception {
        TestServer.awaitConfig();
        Glide.tearDown(); // Glide is kept from an earlier test, with that test's cache dir
        // A 1536-byte file in the image cache folder gives 1536 / 1024 = 1.5, so the cache label
        // reads "1.50KB".
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_catch/x.0");
        f.getParentFile().mkdirs();
        // setLength sizes the file without writing any content; only its length matters for the
        // label.
        new RandomAccessFile(f, "rw").setLength(1536);
        SettingActivity a = startActivity(SettingActivity.class, new Intent());
        assertEquals("v1.0", text(a, R.id.text_version));
        assertEquals("1.50KB", text(a, R.id.text_number));
        // The first clear empties the cache, so the toast and the label both change at once.
        clickView(a, R.id.clean_cache);
        assertEquals("清除缓存完毕", ShadowToast.getTextOfLatestToast());
        assertEquals("无缓存", text(a, R.id.text_number));
        // The file is deleted only eventually, so this polls instead of checking once.
        assertEventually(() -> !f.exists());
        // With nothing left to clear, a second tap shows a different toast.
        clickView(a, R.id.clean_cache);
        assertEquals("暂无缓存", ShadowToast.getTextOfLatestToast());
        // Check-update is only required not to throw; nothing is asserted about it.
        clickView(a, R.id.bt_checkupdate);
        clickView(a, R.id.user_lay);
        nextStartedActivity(a, XieYiActivity.class);
        clickView(a, R.id.copy_lay);
        nextStartedActivity(a, CodeActivity.class);
        clickView(a, R.id.lianxi_group_lay);
        // The group-join intent's data ends with the URL-encoded k parameter that carries the
        // group key.
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().endsWith("%26k%3Dkq8780GroupKey"));
    }

    @Test
    public void withoutConfigJoinGroupCodeAndShareDoNothing() {
        TestServer.start();
        TestServer.awaitConfig(); // the app's own fetch is over
        // The entry is cleared only after awaitConfig returns, so every screen started below finds
        // no config.
        AppApplication.getAcache().put("jiexidata", null);
        SettingActivity a = startActivity(SettingActivity.class, new Intent());
        // Without config, joining the group starts no activity.
        clickView(a, R.id.lianxi_group_lay);
        assertNull(shadowOf(a).getNextStartedActivity());
        // Tapping the code without config shows no toast.
        clickView(startActivity(CodeActivity.class, new Intent()), R.id.tv_code);
        assertNull(ShadowToast.getLatestToast());
        // The share link stays blank without config.
        assertEquals("", text(startActivity(ShareActivity.class, new Intent()), R.id.url_text));
    }

    @Test
    public void shareCodeQuestionsAndAgreementShowTheirTexts() {
        TestServer.awaitConfig();
        ShareActivity s = startActivity(ShareActivity.class, new Intent());
        assertEquals("http://127.0.0.1:8780/download/app", text(s, R.id.url_text));
        assertEventually(() -> s.download.getDrawable() instanceof TransitionDrawable); // the image, faded in over the placeholder
        // A long press on the link copies it to the clipboard.
        s.url_text.performLongClick();
        assertEquals("http://127.0.0.1:8780/download/app", clipboardText());
        CodeActivity c = startActivity(CodeActivity.class, new Intent());
        assertEquals("VIP8780", text(c, R.id.tv_code));
        // Tapping the code copies it to the clipboard.
        clickView(c, R.id.tv_code);
        assertEquals("VIP8780", clipboardText());
        String w = text(startActivity(WentiActivity.class, new Intent()), R.id.wenti);
        // w is the failure message, so a mismatch prints the whole questions text.
        assertTrue(w, w.contains("为什么不能播放？") && w.contains("播放有广告？") && w.contains("在详情页点击底部的收藏按钮。"));
        assertTrue(text(startActivity(XieYiActivity.class, new Intent()), R.id.xieyi).contains("一、免责声明"));
    }
}
