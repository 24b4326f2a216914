package cn.galvedex.vipvideo.mvp.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;

/**
 * The player: loads the "Channel_Url_Play" extra (channel prefix plus page url) in the system
 * WebView, with JavaScript on and every link kept inside the view.
 */
public class WebPlayActivity extends BaseActivity {

    @BindView(R.id.wb_play_details)
    WebView mWebView;

    @Override
    public int setSatusBarColor() {
        return R.color.theme_blue;
    }

    @Override
    public boolean isStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_play;
    }

    @Override
    protected void init() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient makes the view load every link itself instead of handing it to a
        // browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("Channel_Url_Play"));
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where binding never ran.
        if (mWebView != null)
            mWebView.destroy();
        super.onDestroy();
    }
}
