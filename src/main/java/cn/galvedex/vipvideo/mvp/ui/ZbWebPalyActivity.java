/*
 * Plays a live channel page in an X5WebView. onCreate inflates the layout, finds the web view and
 * calls init. init shows a wait toast, reads the target URL from the launching Intent, applies
 * video display settings and then loads the page. initData must run before initX5WebView, because
 * loadUrl uses the liveUrl field that initData sets. onDestroy clears and destroys the web view
 * before the activity itself is torn down.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.utils.ToastUtils;
import cn.galvedex.vipvideo.widget.webview.X5WebView;

public class ZbWebPalyActivity extends AppCompatActivity{

    /**
     * Assigned in onCreate before init runs, so the later steps can use it. It is released in
     * onDestroy.
     */
    X5WebView liveX5WebView;
    /**
     * Comes from the "LIVE_CHANNEL_URL" extra. It stays null when the Intent lacks that extra, and
     * the null value is still passed to loadUrl.
     */
    private String liveUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zb_web_paly);
        liveX5WebView=findViewById(R.id.live_x5webview);
        init();
    }

    protected void init(){
        ToastUtils.showShort(ZbWebPalyActivity.this,"请稍等");
        initData();
        initX5WebView();
    }

    /** 初始化数据 **/
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            liveUrl = intent.getStringExtra("LIVE_CHANNEL_URL");
        }
    }

    private void initX5WebView() {

        // 启用特殊功能
        Bundle data = new Bundle();
        data.putBoolean("standardFullScreen", false);
        // 标准全屏true; 加强全屏false（全屏后，工具栏显示）
        data.putBoolean("supportLiteWnd", true);
        // （视频）以半屏模式嵌入当前页面（支持网页）
        data.putInt("DefaultVideoScreen", 2);
        // 默认以普通（1）还是以全屏（2）的方式显示视频

        if (liveX5WebView.getX5WebViewExtension() != null) {
            // The extension can be null, and the check guards against that case. When it is null,
            // the video parameters are skipped, but the page is still loaded with default playback
            // behavior.
            liveX5WebView.getX5WebViewExtension().invokeMiscMethod(
                    "setVideoParams", data);
        }

        liveX5WebView.loadUrl(liveUrl);
    }

    @Override
    protected void onDestroy() {
        // Clears history and cache and frees memory before destroy, because the view cannot be
        // used after destroy. super.onDestroy runs last so this cleanup happens while the activity
        // is still intact.
        if (liveX5WebView != null) {
            liveX5WebView.clearHistory();
            liveX5WebView.clearCache(true);
            liveX5WebView.freeMemory();
            liveX5WebView.destroy();
        }
        super.onDestroy();
    }
}
