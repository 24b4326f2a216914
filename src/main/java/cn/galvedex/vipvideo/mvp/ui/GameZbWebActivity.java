/*
 * Shows a single live page in an X5WebView, with the page URL and header title taken from the
 * launching intent's extras. onCreate binds the views and click listeners, then init fills the
 * title and URL before the web view is set up and loaded. The header back link and the hardware
 * back key both step back through the web view's history and only close the screen when no history
 * is left. The close link always finishes, the refresh button reloads, and onDestroy clears and
 * destroys the web view before the activity goes away.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebSettings;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.utils.ToastUtils;
import cn.galvedex.vipvideo.widget.webview.X5WebView;

public class GameZbWebActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set from the intent in initData; if the intent has no such extra it stays null and is still
     * passed to loadUrl.
     */
    private String liveUrl;

     X5WebView liveX5WebView;
     LinearLayout back;
     TextView title;
     TextView close;
     ImageButton refreshBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_zb_web);
        liveX5WebView = findViewById(R.id.game_live_x5webview);
        back = findViewById(R.id.tv_closes);
        back.setOnClickListener(this);
        title = findViewById(R.id.tv_titles);
        close = findViewById(R.id.tv_close_page);
        close.setOnClickListener(this);
        refreshBtn = findViewById(R.id.imgBtn_refresh);
        refreshBtn.setOnClickListener(this);
        // Must come after the findViewById calls, because initData writes to title and
        // initX5WebView uses liveX5WebView.
        init();
    }

    protected void init() {
        ToastUtils.showShort(this,"请稍等");
        initData();
        // Runs after initData so that liveUrl is already set when loadUrl is called.
        initX5WebView();
    }

    private void initData(){
        Intent intent = getIntent();
        if (intent != null){
            liveUrl = intent.getStringExtra("GAME_LIVE_CHANNEL_URL");
            String name = intent.getStringExtra("GAME_LIVE_CHANNEL_TITLE");
            title.setText(name);
        }
    }

    private void initX5WebView() {
        Bundle data = new Bundle();
        data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏；不设置默认false，
        data.putBoolean("supportLiteWnd", true);// false：关闭小窗；true：开启小窗；不设置默认true，
        data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放；不设置默认：1
        // The video settings are skipped when getX5WebViewExtension returns null; the page then
        // still loads, just without these parameters.
        if (liveX5WebView.getX5WebViewExtension() != null) {
            liveX5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
        liveX5WebView.loadUrl(liveUrl);
    }

    @Override
    protected void onDestroy() {
        // History, cache and memory are released before destroy, and all of it happens before
        // super.onDestroy.
        if (liveX5WebView != null) {
            liveX5WebView.clearHistory();
            liveX5WebView.clearCache(true);
            liveX5WebView.freeMemory();
            liveX5WebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_closes:
                if (liveX5WebView.canGoBack()) {
                    // Switching to LOAD_NO_CACHE before goBack makes the previous page load again
                    // from the network; the setting stays on the view for every later load and
                    // reload.
                    liveX5WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    liveX5WebView.goBack();
                }else {
                    finish();
                }
                break;
            case R.id.tv_close_page:
                finish();
                break;
            case R.id.imgBtn_refresh:
                if (liveX5WebView != null){
                    liveX5WebView.reload();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when there is web history to go back to; otherwise the default
        // handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && liveX5WebView.canGoBack()) {
            liveX5WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            liveX5WebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
