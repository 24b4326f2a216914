/*
 * Shows a web page in an embedded web view with a bottom bar for favouriting, text size, channel
 * choice and playback, and passes page URLs on to WebPlayActivity. init() runs initView, initData,
 * initWebView and initWebViewLoadFail in that order, so the start URL is read from the intent
 * before any load begins. The web view client counts page starts in tag and clears the favourite
 * state at each start. When a page finishes, it stores the current URL in favUrl, re-checks the
 * cached favourite list and updates the navigation icons. A second page start since the last reset
 * opens the player instead, and both onRestart and load errors reset the count. Favourites live as
 * one serialized list under the cache key MY_FAV_LILST, which onClick and initFav read and onClick
 * rewrites.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.constant.Data;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.adapter.ChannelAdapter;
import cn.galvedex.vipvideo.mvp.bean.ChannelBean;
import cn.galvedex.vipvideo.mvp.bean.FavBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.utils.DateTools;
import cn.galvedex.vipvideo.utils.NetUtils;
import cn.galvedex.vipvideo.utils.ToastUtils;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.luomi.lm.ad.ADType;
import com.luomi.lm.ad.DRAgent;
import com.luomi.lm.ad.IAdSuccessBack;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 网页详情
 */
public class WebDetailsActivity extends BaseActivity {

    @BindView(R.id.wb_details)
    WebView mWebView;
    @BindView(R.id.ss_htmlprogessbar)
    ProgressBar progressBar;
    @BindView(R.id.iv_center)
    ImageView iv_center;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_bottom_pre)
    ImageView iv_bottom_pre;
    @BindView(R.id.iv_bottom_next)
    ImageView iv_bottom_next;
    @BindView(R.id.iv_bottom_fav)
    ImageView iv_bottom_fav;
    /**
     * Bound to the text-size button; setTextSize swaps this icon each time it toggles the size.
     */
    @BindView(R.id.iv_bottom_textSize)
    ImageView iv_right;

    @BindView(R.id.add_tag)
    LinearLayout add_tag;

    /**
     * Holds the ad view added by initAdView's load callback; it is hidden as soon as the ad is
     * clicked.
     */
    @BindView(R.id.ll_ads)
    LinearLayout ll_adss;

    @BindView(R.id.view_blank)
    TextView view_blank;

    /**
     * Inflated once by initWebViewLoadFail and reused by showErrorPage, which places it in the web
     * view's parent, ahead of the web view.
     */
    private View errorView;

    /**
     * Ids with no case below do nothing.
     */
    @OnClick({R.id.select_channel, R.id.iv_play, R.id.iv_back, R.id.iv_center, R.id.iv_bottom_pre,
            R.id.iv_bottom_next, R.id.view_blank, R.id.iv_bottom_textSize, R.id.add_tag})
    void onClick(View v) {
        switch (v.getId()) {
            // Toggles the favourite state of favUrl, the URL set by the last onPageFinished; the
            // button is disabled from onPageStarted until initFav re-enables it, so a tap mid-load
            // cannot act on the empty favUrl.
            case R.id.add_tag:
                if (NetUtils.isNetworkErrThenShowMsg()) {
                    return;
                }
                // The whole list is read from the cache and changed in memory, and the put at the
                // end of this case is what makes a removal or addition persist.
                List<FavBean> favBeanList = (List<FavBean>) AppApplication.getAcache().getAsObject("MY_FAV_LILST");
                if (isFav) {
                    // When the page is marked favourite but the cached list is missing or empty,
                    // this break skips the icon reset and the write-back, so isFav stays true.
                    if (favBeanList == null || favBeanList.size() <= 0) {
                        break;
                    }
                    // Walks backwards so that removing an entry does not shift the indices still
                    // to visit, and every entry with this URL goes, duplicates included; for
                    // example, URLs [a, b, a] with favUrl a end as [b].
                    for (int i = favBeanList.size() - 1; i >= 0; i--) {
                        FavBean bean = favBeanList.get(i);
                        if (TextUtils.equals(bean.getUrl(), favUrl)) {
                            favBeanList.remove(bean);
                        }
                    }
                    iv_bottom_fav.setImageResource(R.drawable.img_fav0);
                    ToastUtils.showShort(mContext, "取消收藏");
                    isFav = false;
                } else {
                    // favBean comes from the launching intent; it is stamped with the page URL and
                    // the current time before being appended.
                    favBean.setUrl(favUrl);
                    favBean.setFavTime(DateTools.getStrTime_ymd_hms(System.currentTimeMillis()));
                    if (favBeanList == null) {
                        favBeanList = new ArrayList<>();
                    }
                    favBeanList.add(favBean);
                    iv_bottom_fav.setImageResource(R.drawable.img_fav1);
                    ToastUtils.showShort(mContext, "收藏成功");
                    isFav = true;
                }
                AppApplication.getAcache().put("MY_FAV_LILST", (Serializable) favBeanList);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.select_channel:
                initChannelsDialog();
                break;
            case R.id.iv_play:
                // Plays the bare page URL, whereas a row in the channel dialog puts that row's
                // channel URL in front of it.
                Intent intent = new Intent(mContext, WebPlayActivity.class);
                intent.putExtra("Channel_Url_Play", favUrl);
                startActivity(intent);
                break;
            case R.id.iv_bottom_textSize:
                setTextSize();
                break;

        }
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
    protected void onRestart() {
        super.onRestart();
        // Clearing the page-start counter before the reload makes the reload's first onPageStarted
        // count as 1, so only a later navigation (count 2) opens the player again.
        tag = 0;
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    private boolean big = false;

    /**
     * Alternates the web view's text size between NORMAL and LARGER on each call; big records
     * whether LARGER is applied and starts false.
     */
    private void setTextSize() {
        if (big) {
            //状态为true时，点击会变小
            mWebView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            iv_right.setImageResource(R.drawable.img_ziti_size1);
        } else {
            //状态为false时，点击会变大
            mWebView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
            iv_right.setImageResource(R.drawable.img_ziti_size0);
        }
        big = !big;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web_details;
    }

    @Override
    protected void init() {
        // initView must run before initWebView, because it sets url, which initWebView loads, and
        // it also fills channels for the dialog.
        initView();
        initData();
        initWebView();
        initWebViewLoadFail();
    }

    private DataBean dataBean;

    /**
     * An ad is requested only when the cached jiexidata bean asks for a detail-page ad and check
     * then finds IS_AD_USE cached as true; a missing entry under either key means no ad.
     */
    private void initData() {
        if (AppApplication.getAcache().getAsObject("jiexidata") != null) {
            dataBean = (DataBean) AppApplication.getAcache().getAsObject("jiexidata");
            if (dataBean.isShowDetailAd()) {
                check();
            }
        }
    }


    private void check() {
        if (AppApplication.getAcache().getAsObject("IS_AD_USE") != null) {
            boolean iscanUse = (boolean) AppApplication.getAcache().getAsObject("IS_AD_USE");
            if (iscanUse) {
                initAdView();
            }
        }
    }

    private void initAdView() {
        // The loaded ad view is appended to ll_adss, a click on the ad hides that container, and
        // the success and error callbacks only print.
        DRAgent.getInstance().getOpenView(this, ADType.MESSAGE_SMALL_IMG, true,
                new IAdSuccessBack() {
                    @Override
                    public void OnLoadAd(View adView) {
                        System.out.println(">>>>>>广告加载成功:");
                        ll_adss.addView(adView);
                    }

                    @Override
                    public void OnSuccess(String adId) {
                        System.out.println(">>>>>>展示成功:" + adId);
                    }

                    @Override
                    public void onClick(String adId) {
                        System.out.println(">>>>>用户点击:" + adId);
                        ll_adss.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        System.out.println(">>>>>>展示失败:" + errorMsg);
                    }
                }
        );
    }

    private NiftyDialogBuilder dialog;

    /**
     * Builds the channel chooser, in which each row opens the player with that channel's URL
     * followed by favUrl; for example, channel URL P and page U give P followed directly by U.
     */
    private void initChannelsDialog() {
        dialog = NiftyDialogBuilder.getInstance(this)
                .withTitle("请选择通道进入播放")
                .withTitleColor("#FFFFFF")
                .withDividerColor("#0677BA")
                .withMessageColor("#4A4A4A")
                .withDialogColor("#FF5691F5")
                .withIcon(getResources().getDrawable(R.drawable.img_dialog_title))
                .withDuration(700)
                .withEffect(Effectstype.Fadein)
                .withButton2Text("取消")
                .isCancelableOnTouchOutside(true)
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the dialog field, which already holds this builder by the time the
                        // cancel button can be clicked.
                        dialog.dismiss();
                    }
                })
                .setCustomView(R.layout.dialog_channel_layout, this);

        ChannelAdapter adapter = new ChannelAdapter(R.layout.channel_item_layout, channels);

        // These views belong to dialog_channel_layout, so they can only be found after
        // setCustomView has attached it.
        TextView zhuyi = dialog.findViewById(R.id.zhuyi_content);
        zhuyi.setText(Html.fromHtml("<p style=\"text-align:justify;\">" +
                "1. 需要在视频播放页面选择播放通道才能解析播放；" +
                "<Br/><Br/>2. 如果发现不能播放，请返回到此页面，请尝试更换通道进行播放，或者在播放界面更换播放线路" +
                "<Br/><Br/>3. 如果播放界面出现广告，敬请谅解！</p>\n"));
        RecyclerView recyclerView = dialog.findViewById(R.id.channel_recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.openLoadAnimation(1365);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // channels is the same list handed to the adapter, so position indexes it
                // directly.
                ToastUtils.showShort(mContext, channels.get(position).getChannelUrl() + favUrl);
                LogUtils.e("", channels.get(position).getChannelUrl() + favUrl);
                Intent intent = new Intent(mContext, WebPlayActivity.class);
                intent.putExtra("Channel_Url_Play", channels.get(position).getChannelUrl() + favUrl);
                startActivity(intent);
                dialog.dismiss();

            }
        });
        dialog.show();


    }

    /**
     * Retry removes the error view and reloads only when a network is connected; otherwise it just
     * shows the warning and leaves the error view in place.
     */
    private void initWebViewLoadFail() {
        errorView = View.inflate(this, R.layout.webview_load_error, null);
        RelativeLayout button = errorView.findViewById(R.id.online_error_btn_retry);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Removes every child of the parent except the last one; because showErrorPage inserts the
     * error view at index 0, this leaves only the web view.
     */
    protected void hideErrorPage() {
        LinearLayout webParentView = (LinearLayout) mWebView.getParent();
        if (webParentView != null) {
            while (webParentView.getChildCount() > 1) {
                webParentView.removeViewAt(0);
            }
        }
    }

    /**
     * Enables JavaScript and DOM storage for the pages shown, and LOAD_NO_CACHE makes every load
     * go to the network; the three callbacks registered here drive all page-state updates in this
     * class.
     */
    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.setBackgroundResource(R.color.transparent);
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());

        // With an empty or missing URL nothing is loaded here, and onRestart skips its reload in
        // the same case.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * URL of the last finished page; it is cleared at each page start and serves as the favourite
     * key and as the suffix of channel play URLs.
     */
    private String favUrl;
    /**
     * Counts onPageStarted calls since the last reset by onRestart or onReceivedError; a count of
     * exactly 2 sends the new URL to the player.
     */
    private int tag = 0;
    private boolean isFav = false;     //默认未收藏

    /**
     * Sets isFav and the filled icon when any cached entry matches the URL, but never clears isFav
     * itself, relying on onPageStarted having reset it. It then re-enables the favourite button.
     */
    private void initFav(String url) {
        List<FavBean> beanList = (List<FavBean>) AppApplication.getAcache().getAsObject("MY_FAV_LILST");
        if (beanList != null && beanList.size() > 0) {
            for (FavBean bean : beanList) {
                if (TextUtils.equals(bean.getUrl(), url)) {
                    isFav = true;
                    iv_bottom_fav.setImageResource(R.drawable.img_fav1);
                }
            }
        }
        add_tag.setEnabled(true);
    }

    private FavBean favBean;

    /**
     * Replaced in initView by Data.getChannels(); both the dialog adapter and its click handler
     * read this list.
     */
    private List<ChannelBean> channels = new ArrayList<>();

    private void initView() {
        channels = Data.getChannels();
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("WebDetailsActivity_url");
            iv_center.setImageResource(intent.getIntExtra("WebDetailsActivity_picture", 0));
            favBean = (FavBean) intent.getSerializableExtra("WebDetailsActivity_FavBean");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity; other keys keep their usual handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Start URL taken from the intent; initWebView and onRestart load it, and onPageFinished
     * compares against it.
     */
    private String url;

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("", view.getUrl());
            return super.shouldOverrideUrlLoading(view, url);

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // After a reset, the first start (tag 1) is treated as a normal page, and the next
            // start (tag 2) launches WebPlayActivity with that URL and skips the state reset;
            // starts 3 and later take the normal path again.
            tag++;
            LogUtils.e("tag", "" + tag);
            if (tag == 2) {
                Intent intent = new Intent(mContext, WebPlayActivity.class);
                intent.putExtra("Channel_Url_Play", url);
                startActivity(intent);
            } else {
                // Resets the favourite state for the new page, and onPageFinished restores it
                // through initFav.
                favUrl = "";
                add_tag.setEnabled(false);
                isFav = false;
                iv_bottom_fav.setImageResource(R.drawable.img_fav0);
                progressBar.setVisibility(View.VISIBLE);
                Log.i("test", "--------------------------------onPageStarted---------------------------" + view.getUrl());
                super.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Takes the view's current URL rather than the callback's url parameter, and
            // favourites and channel play URLs both use it.
            favUrl = view.getUrl();
            initFav(favUrl);
            LogUtils.e("favUrl", view.getUrl());

            progressBar.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            // isError is set by onReceivedError only for a disconnected network; the error view is
            // inserted here, after the load ends, and the flag is cleared so it shows once per
            // error.
            if (isError) {
                isError = false;
                showErrorPage();
            }

            if (TextUtils.equals(view.getUrl(), WebDetailsActivity.this.url)) {
                iv_bottom_pre.setImageResource(R.drawable.img_page_pre0);
            }
            // The navigation icons reflect the web view's back and forward history after each
            // finished page.
            if (mWebView.canGoBack()) {
                iv_bottom_pre.setImageResource(R.drawable.img_page_pre1);
            } else {
                iv_bottom_pre.setImageResource(R.drawable.img_page_pre0);
            }
            if (mWebView.canGoForward()) {
                iv_bottom_next.setImageResource(R.drawable.img_page_next1);
            } else {
                iv_bottom_next.setImageResource(R.drawable.img_page_next0);
            }

            Log.i("test", "--------------------------------onPageFinished---------------------------" + view.getUrl());
        }

        @TargetApi(Build.VERSION_CODES.M)
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only a disconnected network marks the page for the error view, but every error
            // resets tag, so the next page start counts as the first.
            if (error.getDescription().equals("net::ERR_INTERNET_DISCONNECTED")) {
                progressBar.setVisibility(View.GONE);
                isError = true;
            }
            tag = 0;
            Log.i("test", "--------------------------------onReceivedError---------------------------" + view.getUrl());
        }
    }

    private boolean isError = false;

    protected void showErrorPage() {
        // Requires the web view's parent to be a LinearLayout; the error view is added at index 0
        // with full width and height, ahead of the web view.
        if (mWebView != null) {
            LinearLayout webParentView = (LinearLayout) mWebView.getParent();
            if (webParentView != null) {
                // Keeps one child, the web view, before inserting the error view at index 0, so
                // repeated errors do not stack error views.
                while (webParentView.getChildCount() > 1) {
                    webParentView.removeViewAt(0);
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                webParentView.addView(errorView, 0, lp);
            }
        }
    }


    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar tracks progress only below 70 and is hidden from 70 onwards, and
            // onPageStarted shows it again for the next page.
            if (newProgress < 70) {
                progressBar.setProgress(newProgress);
            } else {
                progressBar.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    //下载链接
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                long contentLength) {
            // Downloads are passed to whichever app handles ACTION_VIEW for the URL instead of
            // being fetched here.
            Uri uri = Uri.parse(url);
            //交给系统打开下载链接
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
