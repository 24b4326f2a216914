/*
 * Shows an ad page in a WebView for two seconds and then closes itself. init starts the auto-close
 * and countdown runnables, reads the page address from the "GUANGGAOURL" intent extra, loads it
 * and prepares an error view. While a page loads, the web client shows a progress dialog. A
 * disconnected-network error sets isError, and onPageFinished then puts the error view above the
 * web view; its retry button removes it and reloads when a connection exists. Back steps through
 * the web history before leaving, and download links are handed to the system as view intents.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.FavBean;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.utils.NetUtils;
import cn.galvedex.vipvideo.utils.ToastUtils;
import cn.galvedex.vipvideo.widget.dialog.XKProgressDialog;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class AdDetailActivity extends BaseActivity {

    @BindView(R.id.tv_titles)
    TextView tvTitle;
    @BindView(R.id.btn_txt)
    Button btnTxt;
    @BindView(R.id.wb_play_details1)
    WebView mWebView;
    /**
     * Inflated in initWebViewLoadFail and inserted into the web view's parent only by
     * showErrorPage.
     */
    private View errorView;

    private String favUrl;
    private String title;
    private String url;

    /**
     * Milliseconds until showRunnable finishes the activity; the countdown label starts at 2s and
     * drops by one second per tick.
     */
    private int showTime = 2000;
    private boolean isBtn_skip = false;
    /**
     * Set by onReceivedError and consumed by onPageFinished, which resets it so the error page
     * appears once per failed load.
     */
    private boolean isError = false;
    /**
     * Default address. initView overwrites it with the intent extra, so the default is used only
     * when getIntent() returns null.
     */
    private String playUrl = "www.baidu.com";

    private Handler mHandler = new Handler();

    //展示
    private Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            AdDetailActivity.this.finish();
        }
    };

    private Runnable showTimeRunnable = new Runnable() {
        @Override
        public void run() {
            btnTxt.setText(showTime / 1000 + "s 后自动关闭此页面");
            showTime -= 1000;
            // Reposts itself each second until onDestroy removes it.
            mHandler.postDelayed(this, 1000);
        }
    };
    private FavBean favBean;

    @OnClick({R.id.tv_closes})
    void click() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back moves through the page history first; only when there is no history does the
            // activity handle the key itself.
            if (mWebView.canGoBack()) {
                //返回键退回
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad_detail;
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
    protected void init() {
        tvTitle.setVisibility(View.GONE);
        mHandler.postDelayed(showRunnable, showTime);
        mHandler.post(showTimeRunnable);
        initDialog();
        // initView must run before initWebView, which loads whatever playUrl holds at that moment.
        initView();
        initWebView();
        // The error view is built after loading starts; it is needed only once onPageFinished
        // reports a failure.
        initWebViewLoadFail();
    }

    private void initDialog() {
    }

    private void initWebViewLoadFail() {
        errorView = View.inflate(this, R.layout.webview_load_error, null);
        RelativeLayout button = errorView.findViewById(R.id.online_error_btn_retry);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads only with a connection; otherwise the error page stays and a toast
                // explains why.
                if (NetUtils.isConnected(mContext)) {
                    hideErrorPage();
                    mWebView.reload();
                } else {
                    ToastUtils.showShort(mContext, R.string.net_error_warn);
                }
            }
        });
    }

    /**
     * 移除出错提示页面
     */
    protected void hideErrorPage() {
        // Assumes the web view is the last child of a LinearLayout, so removing from index 0
        // strips only the views inserted above it.
        LinearLayout webParentView = (LinearLayout) mWebView.getParent();
        if (webParentView != null) {
            // 移除错误提示页面之前显示的是几个子view，隐藏后就显示几个子view;
            while (webParentView.getChildCount() > 1) {
                webParentView.removeViewAt(0);
            }
        }
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 4.支持缩放
        settings.setSupportZoom(false);
        // 5.显示缩放条
        settings.setBuiltInZoomControls(true);
        // 6.合适分辨率
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.setBackgroundResource(R.color.transparent);
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        // 设置播放地址
        if (!TextUtils.isEmpty(playUrl)) {
            // A missing extra leaves playUrl null, which TextUtils.isEmpty catches, so nothing is
            // loaded.
            mWebView.loadUrl(playUrl);
        }
    }

    private void initView() {
        if (getIntent() != null) {
            // Overwrites the default even when the extra is absent, in which case playUrl becomes
            // null.
            playUrl = getIntent().getStringExtra("GUANGGAOURL");
        }
    }

    protected void showErrorPage() {
        if (mWebView != null) {
            LinearLayout webParentView = (LinearLayout) mWebView.getParent();
            if (webParentView != null) {
                // Trims to one child, the web view, before inserting at index 0 so a repeated call
                // never stacks error views.
                while (webParentView.getChildCount() > 1) {
                    webParentView.removeViewAt(0);
                }

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                        .MATCH_PARENT);
                // Index 0 puts the error view before the web view, filling the parent.
                webParentView.addView(errorView, 0, lp);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(showRunnable);
        mHandler.removeCallbacks(showTimeRunnable);
        // Covers a page that is still loading when the two-second timer closes the activity, so
        // the progress dialog does not outlive it.
        XKProgressDialog.hideDialog(mContext);
    }

    private class MyWebChromeClient extends WebChromeClient {
        // 加载进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        // 方法的作用是：跳转网页
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Delegates to the default, so navigation is left to this web view.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        // 网页每一次请求资源时，都会调用此函数
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        // 开始加载网页时显示加载框
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Paired with the hide in onPageFinished; each new page load shows the dialog again.
            XKProgressDialog.show(mContext, "");
        }

        @Override
        //访问网页止触发
        public void onPageFinished(WebView view, String url) {
            XKProgressDialog.hideDialog(mContext);
            // This callback runs for failed loads too, so the error check lives here rather than
            // in onReceivedError.
            mWebView.setVisibility(View.VISIBLE);
            if (isError) {
                isError = false;
                showErrorPage();
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only the disconnected-network description flags an error; other load errors leave
            // the page as it is.
            if (error.getDescription().equals("net::ERR_INTERNET_DISCONNECTED")) {
                isError = true;
            }
        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Hands the download address to whatever app handles ACTION_VIEW for it, instead of
            // downloading inside the page.
            Uri uri = Uri.parse(url);//url为下载的链接地址
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
