/*
 * Builds the main screen: a five-page ViewPager tied to a tab indicator, plus startup prompts
 * driven by a config object read from the app cache. init runs its steps in a fixed order, and
 * initData must come first because it fills dataBean, key, location, the ad list and the share
 * settings. The ad, clipboard and share steps read those fields and do nothing when the cache
 * entry is absent. The share dialog and its PlatformActionListener share counters, and back
 * presses go through a two-second double-press exit.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.http.RetrofitManagerFree;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.ads.AdsBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.GuanggaoBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.NotifyBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.ShareBean;
import cn.galvedex.vipvideo.mvp.event.MainTotjEvent;
import cn.galvedex.vipvideo.mvp.fragment.FilmsFragment;
import cn.galvedex.vipvideo.mvp.fragment.GameLiveFragment;
import cn.galvedex.vipvideo.mvp.fragment.HomeFragment;
import cn.galvedex.vipvideo.mvp.fragment.MeFragment;
import cn.galvedex.vipvideo.mvp.fragment.SecondFragment;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.utils.NetUtils;
import cn.galvedex.vipvideo.utils.SharePreferenceUtil;
import cn.galvedex.vipvideo.utils.StringUtils;
import cn.galvedex.vipvideo.utils.ToastUtils;
import cn.galvedex.vipvideo.utils.share.ShareUtils;
import cn.galvedex.vipvideo.widget.viewpager.DepthPageTransformer;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.LogUtils;
import com.luomi.lm.ad.ADType;
import com.luomi.lm.ad.DRAgent;
import com.luomi.lm.ad.IAdSuccessBack;
import com.tapadoo.alerter.Alerter;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yinglan.alphatabs.AlphaTabsIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {
    /**
     * Static, so the last back-press time outlives one activity instance; starting at 0 means a
     * first press only shows the exit toast.
     */
    private static long DOUBLE_CLICK_TIME = 0;
    @BindView(R.id.alphaIndicator)
    AlphaTabsIndicator alphaTabsIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPger;
    /**
     * Built only in initAds0; that method's WebViewClient reaches back here to change
     * cancelability and dismiss it.
     */
    Dialog dialogAd;
    private TextView tv_shareTitle;
    private List<GuanggaoBean> guanggaoBeanList;
    private String key;
    /**
     * Config value choosing when key goes to the clipboard: 1 copies at startup, 2 copies in
     * onDestroy, and any other value never copies.
     */
    private int location;
    private ShareBean shareBean;
    /**
     * Completed shares in this activity instance; it is not stored, so a restart counts from 0
     * again.
     */
    private int userShareCount = 0;
    private int showShareCount;
    /**
     * Shares needed to clear the share gate; listener subtracts userShareCount from it to get what
     * remains.
     */
    private int onceShareCount;
    private TextView tv_shareTishi;
    private int appOpen;

    /**
     * Guards the ad redirect so AdDetailActivity is started at most once per activity, even when
     * more pages finish loading.
     */
    private int tag = 0;
    /**
     * Filled by MainAdapter's constructor; the add order sets page indexes, so index 3 used by
     * onEvent is GameLiveFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onDestroy() {
        // Only location 2 copies here; unregistering matches the register call in init, so later
        // events no longer reach this destroyed activity.
        if (location == 2) {//复制链接位置在首页销毁的时候
            initCopy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int setSatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBar() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainTotjEvent bean) {
        // The field is null until view binding runs; the call scrolls, animated, to page 3, the
        // fourth tab.
        if (mViewPger != null) {
            mViewPger.setCurrentItem(3, true);
        }
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // Must run before the steps below, which read the fields it fills; without the cache entry
        // those fields stay null or 0 and each step shows nothing.
        initData();
        // A Wi-Fi proxy only shows a warning here, but it also makes initMyAds skip its request.
        if (NetUtils.isWifiProxy(this)) {
            ToastUtils.showLong(this, R.string.net_daili);
        }

        initAdsView();//广告画面
        initCopyText();//复制链接

        initNotify();
        initShareDialog();
        initView();
        initMyAds();

    }

    private void initAdsView() {
        // A network problem only shows a toast; the method still goes on to check the ad config.
        if (!NetUtils.isNetworkAvailable(mContext) || !NetUtils.isNetworkConnected(mContext)) {
            ToastUtils.showLong(mContext, "提示：网络出现异常，请检查网络后重启！");
        }
        // The ad type picks the source: 1 shows the DRAgent SDK dialog, 0 the WebView dialog with
        // a cached ad URL, and any other value shows nothing.
        if (dataBean != null) {
            if (dataBean.isShowMainAd()) {
                if (dataBean.getShowMainAdType() == 1) {
                    initAds1();
                } else if (dataBean.getShowMainAdType() == 0) {
                    initAds0();
                }
            }
        }
    }

    private void initCopyText() {

        if (location == 1) {
            initCopy();
        }
    }

    /**
     * Shows the share dialog on every fourth launch while the config's share count differs from
     * the stored SHARE_COUNT, which listener writes once enough shares complete. APP_OPEN_COUNT
     * starts at 0 and rises by one per launch; on the fourth launch it reaches 4, and 4 > 3 writes
     * 0 back and shows the dialog, so the cycle repeats.
     */
    private void initShareDialog() {
        if (dataBean != null) {
            if (dataBean.isShowShare()) {
                int current = dataBean.getShowShareCount();
                LogUtils.e("aaa", "current=" + current);
                int history = (int) SharePreferenceUtil.get(mContext, "SHARE_COUNT", 0);
                LogUtils.e("aaa", "history=" + history);
                if (current != history) {
                    appOpen = (int) SharePreferenceUtil.get(mContext, "APP_OPEN_COUNT", 0);
                    LogUtils.e("aaa", "appOpen=" + appOpen);
                    appOpen++;
                    SharePreferenceUtil.put(mContext, "APP_OPEN_COUNT", appOpen);
                    if (appOpen > 3) {
                        SharePreferenceUtil.put(mContext, "APP_OPEN_COUNT", 0);
                        showShareDialog();
                    }

                }
            }
        }
    }

    /**
     * Kept as a field so listener can dismiss it once enough shares complete.
     */
    private Dialog shareDialog;

    private void showShareDialog() {
        // Without a share entry in the config there is nothing to share, so no dialog shows.
        if (shareBean == null) {
            return;
        }
        // Non-cancelable, so back and outside touches can't close it; listener's dismiss after
        // enough shares is the only close path in this code.
        shareDialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout1, null);
        shareDialog.setTitle(shareBean.getDialogTitle());
        shareDialog.setContentView(view);
        shareDialog.setCancelable(false);
        tv_shareTishi = view.findViewById(R.id.tv_shareTishi);
        tv_shareTitle = view.findViewById(R.id.tv_shareTitle);
        tv_shareTitle.setText(shareBean.getDialogTitle());
        // Looked up on the dialog, which works because setContentView ran first. A row whose
        // platform the config disables is hidden, but its click listener is still attached.
        LinearLayout ll_qqZ = shareDialog.findViewById(R.id.ll_qqZ);
        if (shareBean.isQZone()) {
            //qq空间可用
        } else {
            ll_qqZ.setVisibility(View.GONE);
        }
        ll_qqZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(QZone.NAME, shareBean, listener);
            }
        });
        LinearLayout ll_pyq = shareDialog.findViewById(R.id.ll_pyq);
        if (shareBean.isWechatMoments()) {
            //微信朋友圈可用
        } else {
            ll_pyq.setVisibility(View.GONE);

        }
        ll_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(WechatMoments.NAME, shareBean, listener);
            }
        });
        shareDialog.show();
    }


    /**
     * Shared by both platform rows, so shares to either platform add to the same userShareCount.
     */
    private PlatformActionListener listener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            userShareCount++;
            // Example: onceShareCount 3 and a first completion give remainCount 2, so the hint and
            // a toast ask for two more. On the third completion remainCount is 0, which stores the
            // config count as SHARE_COUNT and dismisses the dialog; from then on initShareDialog
            // stops prompting.
            final int remainCount = (onceShareCount - userShareCount);
            if (remainCount <= 0) {
                ToastUtils.showLong(mContext, "跪谢您的支持，我们将更加努力！");
                SharePreferenceUtil.put(mContext, "SHARE_COUNT", dataBean.getShowShareCount());
                shareDialog.dismiss();
            }
            // Routed through runOnUiThread so the view change happens on the UI thread whichever
            // thread the SDK calls back on.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_shareTishi.setText("您还需要分享" + remainCount + "次！即可继续使用");
                    if (remainCount > 0) {
                        ToastUtils.showLong(mContext, "您还需要分享" + remainCount + "次！");
                    }
                }
            });
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            // Errors and cancels leave userShareCount unchanged, so the share still has to be
            // repeated.
            ToastUtils.showLong(mContext, "分享未完成！");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            ToastUtils.showLong(mContext, "分享未完成！");
        }
    };

    private void initCopy() {
        // An empty or null key copies nothing; otherwise the clipboard gets the key after
        // StringUtils.enableDomain has handled it.
        if (!TextUtils.isEmpty(key)) {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText("text", StringUtils.enableDomain(key));
            myClipboard.setPrimaryClip(myClip);
        }
    }

    @SuppressLint("ResourceType")
    private void initNotify() {
        // Shows the remote notice once for each new notifyTag. The last tag shown is kept in the
        // app cache, with a missing entry counted as 0; the alert appears when the notice's tag
        // differs from it, and then the new tag is stored.
        NotifyBean notify = AppApplication.getNotifyBean();
        if (notify != null) {
            int notifyTag = 0;
            if (AppApplication.getAcache().getAsObject("NOTIFY_TAG") != null) {
                notifyTag = (int) AppApplication.getAcache().getAsObject("NOTIFY_TAG");
            }
            if (notify.getNotifyTag() != notifyTag) {
                Alerter.create(this)
                        .setTitle(notify.getTitle())
                        .setText(notify.getContent())
                        .setDuration(notify.getShowTime())
                        .setIcon(R.drawable.img_notify)
                        .enableSwipeToDismiss()
                        .setBackgroundColorInt(TextUtils.isEmpty(notify.getNewVersionbgColor()) ? (Color.parseColor("#F99143")) : (Color.parseColor(notify.getNewVersionbgColor())))
                        .show();
                AppApplication.getAcache().put("NOTIFY_TAG", notify.getNotifyTag());
            }
            // Uses the tag read before the store, so the welcome alert shows only when no tag was
            // cached (or the cached tag was 0), alongside the notice alert if that one also fired.
            if (notifyTag == 0) {//第一次登录 欢迎
                Alerter.create(this)
                        .setTitle(notify.getWelcomeContent())
                        .setDuration(3000)
                        .setIcon(R.drawable.img_welcome)
                        .enableSwipeToDismiss()
                        .setBackgroundColorRes(R.color.colorPrimary1)
                        .show();
            }
        }
    }

    private void initData() {
        // Each startup field is copied from this one cached config object; when the entry is
        // missing, nothing here runs.
        if (AppApplication.getAcache().getAsObject("jiexidata") != null) {
            dataBean = (DataBean) AppApplication.getAcache().getAsObject("jiexidata");
            key = dataBean.getIsShow();
            location = dataBean.getLocation();
            guanggaoBeanList = dataBean.getGuanggao();
            showShareCount = dataBean.getShowShareCount();
            onceShareCount = dataBean.getOnceShareCount();
            shareBean = dataBean.getShare();
        }
    }

    /**
     * Shows a non-cancelable ad dialog, only if at least ten ad entries exist for the WebView to
     * load.
     */
    private void initAds0() {
        dialogAd = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.ads_dialog_layout, null);
        dialogAd.setTitle("点击小图片可继续浏览");
        dialogAd.setContentView(view);
        dialogAd.setCancelable(false);
        WebView webView = view.findViewById(R.id.webView_gg);
        // Ten entries are required because getGuanggao indexes by minute % 10, which ranges from 0
        // to 9.
        if (guanggaoBeanList != null && guanggaoBeanList.size() > 9) {//按当前分钟选取一条广告
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setSupportZoom(false);//禁止缩放
            webSettings.setBuiltInZoomControls(false);
            webSettings.setLoadWithOverviewMode(false);
            webSettings.setUseWideViewPort(true);//尺寸调整适应手机屏幕
            webSettings.setDomStorageEnabled(true);//DOM Storage
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
            // Consuming ACTION_MOVE blocks scrolling of the ad page while taps still reach it.
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return event.getAction() == MotionEvent.ACTION_MOVE;
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                // Set on any load error and never reset, so later page finishes keep the dialog
                // cancelable.
                private boolean isError;

                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    // A load error lets the user dismiss the dialog with back, also once the
                    // failed page has finished.
                    isError = true;
                    dialogAd.setCancelable(true);
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Returning false lets the WebView load links itself, so a tap on the ad
                    // navigates in place and onPageFinished then sees the new URL.
                    return false;
                }

                @Override
                public void onPageFinished(WebView webView, String finishedUrl) {
                    // Re-applied on every finish because the dialog starts non-cancelable; only a
                    // prior error lets back close it.
                    dialogAd.setCancelable(isError);
                    String url = webView.getUrl();
                    LogUtils.e("guanggao", webView.getUrl());
                    LogUtils.e("guanggao", "就发货" + finishedUrl);
                    // A finished page outside the ad host string means the user followed a link
                    // out of the ad; the first such page opens AdDetailActivity with that URL and
                    // closes the dialog.
                    if (!url.contains(getString(R.string.ad_host_url))) {
                        if (tag == 0) {
                            tag++;
                            Intent intent = new Intent(mContext, AdDetailActivity.class);
                            intent.putExtra("GUANGGAOURL", url);
                            startActivity(intent);
                            dialogAd.dismiss();
                        }
                    }
                    super.onPageFinished(webView, finishedUrl);
                }
            });
            webView.loadUrl(getGuanggao());
            dialogAd.show();
        }
    }

    /**
     * Shows a non-cancelable dialog whose container receives the view from the DRAgent SDK; a
     * click on the ad or a load error dismisses it, and no other close path appears here.
     */
    private void initAds1() {
        View clickView = LayoutInflater.from(this).inflate(R.layout.click_gg_jump_layout, null);
        final AlertDialog codeDialog = new AlertDialog.Builder(this, R.style.code_DialogTheme)
                .setView(clickView)
                .setCancelable(false)
                .create();
        // Shown before the ad request, so the dialog is empty until OnLoadAd adds the ad view to
        // ggClickLayout.
        codeDialog.show();
        final LinearLayout ggClickLayout = clickView.findViewById(R.id.gg_click);
        DRAgent.getInstance().getOpenView(this, ADType.MESSAGE_BIG_IMG, true, new IAdSuccessBack() {
            @Override
            public void OnLoadAd(View view) {
                System.out.println(">>>>>>广告加载成功:");
                ggClickLayout.addView(view);
            }

            @Override
            public void OnSuccess(String adId) {
                System.out.println(">>>>>>展示成功:" + adId);

            }

            @Override
            public void onClick(String adId) {
                System.out.println(">>>>>用户点击:" + adId);
                codeDialog.dismiss();
            }

            @Override
            public void onError(String errorMsg) {
                codeDialog.dismiss();
                System.out.println(">>>>>>展示失败:" + errorMsg);
            }
        });
    }

    private void initView() {
        MainAdapter mainAdapter = new MainAdapter(this.getSupportFragmentManager());
        mViewPger.setPageTransformer(true, new DepthPageTransformer());
        // A limit of 4 with five pages keeps every page alive, so switching tabs does not recreate
        // a fragment's view.
        mViewPger.setOffscreenPageLimit(4);
        mViewPger.setAdapter(mainAdapter);
        // The adapter is also the page-change listener; its callbacks are empty.
        mViewPger.addOnPageChangeListener(mainAdapter);
        alphaTabsIndicator.setViewPager(mViewPger);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10,000 ms after one at 9,000 ms falls within 2000 ms and exits;
            // a press at 12,500 ms only shows the toast again and restarts the window.
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 2000) {
                Toast.makeText(AppApplication.getApp(), "再次点击退出应用", Toast.LENGTH_SHORT).show();
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
            } else {
                AppApplication.exitApp();
            }
            // Back is consumed in both branches, so the default back handling never runs for this
            // key.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Picks the entry by the last digit of the current minute: minute 37 gives index 7. The caller
     * must ensure at least ten entries, as initAds0 checks.
     */
    @SuppressLint("WrongConstant")
    private String getGuanggao() {
        Calendar instance = Calendar.getInstance();
        int minute = instance.get(Calendar.MINUTE);
        int i = minute % 10;
        return guanggaoBeanList.get(i).getUrl();

    }

    /**
     * Appends its five fragments to the activity's fragments list in the constructor, so it is
     * built once, in initView; pages 0 to 4 follow the add order.
     */
    private class MainAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

        public MainAdapter(FragmentManager fm) {
            super(fm);
            fragments.add(new SecondFragment());
            fragments.add(new FilmsFragment());
            fragments.add(new HomeFragment());
            fragments.add(new GameLiveFragment());
            fragments.add(new MeFragment());
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

    /**
     * Skipped under a Wi-Fi proxy; otherwise fetches the ad config asynchronously and stores the
     * response body in the app cache under MY_ADS_URL_CACHE. A failed request is ignored and
     * leaves the cache as it was.
     */
    private void initMyAds() {
        if (!NetUtils.isWifiProxy(this)) {
            Call<AdsBean> myAds = RetrofitManagerFree.getInstance().getService().getMyAds();
            myAds.enqueue(new Callback<AdsBean>() {
                @Override
                public void onResponse(Call<AdsBean> call, Response<AdsBean> response) {
                    if (response != null) {
                        AdsBean ads = response.body();
                        AppApplication.getAcache().put("MY_ADS_URL_CACHE", ads);
                    }
                }

                @Override
                public void onFailure(Call<AdsBean> call, Throwable t) {

                }
            });
        }


    }

}
