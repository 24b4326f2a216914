/*
 * Opens the site of the PingtaiBean passed as the "PING_TAI_URL" extra (a platform of the home
 * grid) in the smtt WebView, with the platform's name as the title, JavaScript on and every link
 * kept inside the same view. The WebViewClient shows a progress dialog when each page starts and
 * hides it when the page finishes; the WebChromeClient drives a progress bar that disappears at
 * 100. onDestroy tears the WebView down before the base class finishes.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.jiekou.PingtaiBean;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.widget.dialog.XKProgressDialog;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class PingTaiWebActivity extends BaseActivity {

    @BindView(R.id.tv_titles)
    TextView tvTitle;
    @BindView(R.id.tbsWebView)
    WebView tbsWebView;
    @BindView(R.id.web_bar)
    ProgressBar web_bar;

    private PingtaiBean pingtaiBean;

    @OnClick(R.id.fanhui)
    void click() {
        finish();
    }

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
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pingtai_web;
    }

    @Override
    protected void init() {
        pingtaiBean = (PingtaiBean) getIntent().getSerializableExtra("PING_TAI_URL");
        // HomeFragment always passes a bean; without one the screen stays blank.
        if (pingtaiBean != null) {
            tvTitle.setText(pingtaiBean.getName());
            initTbWeb();
        }
    }

    @Override
    protected void onDestroy() {
        if (tbsWebView != null)
            tbsWebView.destroy();
        super.onDestroy();
    }

    private void initTbWeb() {
        WebSettings settings = tbsWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        tbsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                XKProgressDialog.show(mContext, "");
                super.onPageStarted(webView, s, bitmap);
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
                web_bar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });

        tbsWebView.loadUrl(pingtaiBean.getUrl());
    }
}
