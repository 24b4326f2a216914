package cn.galvedex.vipvideo.mvp.ui;

import static cn.galvedex.vipvideo.mvp.ui.LiveActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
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
    /** The config cached as at app start (asked again: the first test may start before the server). */
    static void cfg() {
        TestServer.awaitConfig();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static CharSequence clip() {
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText();
    }

    @Test
    public void settingsShowVersionAndCacheClearCacheAndOpenScreens() throws Exception {
        cfg();
        Glide.tearDown(); // Glide is kept from an earlier test, with that test's cache dir
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_catch/x.0");
        f.getParentFile().mkdirs();
        new RandomAccessFile(f, "rw").setLength(1536);
        SettingActivity a = start(SettingActivity.class, new Intent());
        assertEquals("v1.0", text(a, R.id.text_version));
        assertEquals("1.50KB", text(a, R.id.text_number));
        click(a, R.id.clean_cache);
        assertEquals("清除缓存完毕", ShadowToast.getTextOfLatestToast());
        assertEquals("无缓存", text(a, R.id.text_number));
        await(() -> !f.exists());
        click(a, R.id.clean_cache);
        assertEquals("暂无缓存", ShadowToast.getTextOfLatestToast());
        click(a, R.id.bt_checkupdate);
        click(a, R.id.user_lay);
        next(a, XieYiActivity.class);
        click(a, R.id.copy_lay);
        next(a, CodeActivity.class);
        click(a, R.id.lianxi_group_lay);
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().endsWith("%26k%3Dkq8780GroupKey"));
    }

    @Test
    public void withoutConfigJoinGroupAndCodeDoNothing() {
        TestServer.start();
        TestServer.awaitConfig(); // the app's own fetch is over
        AppApplication.getAcache().put("jiexidata", null);
        SettingActivity a = start(SettingActivity.class, new Intent());
        click(a, R.id.lianxi_group_lay);
        assertNull(shadowOf(a).getNextStartedActivity());
        click(start(CodeActivity.class, new Intent()), R.id.tv_code);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void shareCodeQuestionsAndAgreementShowTheirTexts() {
        cfg();
        ShareActivity s = start(ShareActivity.class, new Intent());
        assertEquals("http://127.0.0.1:8780/download/app", text(s, R.id.url_text));
        await(() -> s.download.getDrawable() instanceof TransitionDrawable); // the image, faded in over the placeholder
        s.url_text.performLongClick();
        assertEquals("http://127.0.0.1:8780/download/app", clip());
        CodeActivity c = start(CodeActivity.class, new Intent());
        assertEquals("VIP8780", text(c, R.id.tv_code));
        click(c, R.id.tv_code);
        assertEquals("VIP8780", clip());
        String w = text(start(WentiActivity.class, new Intent()), R.id.wenti);
        assertTrue(w, w.contains("为什么不能播放？") && w.contains("播放有广告？") && w.contains("在详情页点击底部的收藏按钮。"));
        assertTrue(text(start(XieYiActivity.class, new Intent()), R.id.xieyi).contains("一、免责声明"));
    }
}
