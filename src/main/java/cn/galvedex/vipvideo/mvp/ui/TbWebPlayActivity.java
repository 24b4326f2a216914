/*
 * Loads a page from the "Channel_Url_Play" intent extra in the smtt WebView, with JavaScript on
 * and every link kept inside the same view. The WebViewClient shows a progress dialog when each
 * page starts and hides it when the page finishes. The WebChromeClient drives a progress bar that
 * disappears at 100. onDestroy tears the WebView down before the base class finishes.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.widget.dialog.XKProgressDialog;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class TbWebPlayActivity extends BaseActivity {

    @BindView(R.id.tbsWebView)
    WebView tbsWebView;
    @BindView(R.id.web_bar)
    ProgressBar web_bar;

    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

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
        return R.layout.activity_tb_web_play;
    }

    @Override
    protected void init() {
        if (getIntent() != null) {
            // If the extra is absent, `url` stays null and that is what initTbWeb loads.
            url = getIntent().getStringExtra("Channel_Url_Play");
        }
        initTbWeb();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where binding never ran; destroying before super releases
        // the WebView while the activity is still intact.
        if (tbsWebView != null)
            tbsWebView.destroy();
        super.onDestroy();
    }

    private void initTbWeb() {
        WebSettings settings = tbsWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode lays the page out at its own viewport width and then
        // zooms it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        tbsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.e("WebView ", "shouldOverrideUrlLoading " + url);
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Runs for every page start, including pages reached through the override above,
                // and each is paired with the hide in onPageFinished.
                XKProgressDialog.show(mContext, "");
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                XKProgressDialog.hideDialog(mContext);
                super.onPageFinished(view, url);
            }
        });
        tbsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                web_bar.setProgress(newProgress);
                // The bar stays visible for any value below 100; for example, at 40 it shows 40%
                // and only hides once loading reports exactly 100.
                if (newProgress == 100) {
                    web_bar.setVisibility(View.GONE);
                } else {
                    web_bar.setVisibility(View.VISIBLE);
                }

            }
        });

        tbsWebView.loadUrl(url);

    }
}
