/*
 * Shows a full-screen splash ad with a five-second skip countdown, then opens MainActivity. init
 * loads the ad only when the network check passes, but always starts both timers on the shared
 * handler: one runnable rewrites the skip button text each second, and the other launches
 * MainActivity once showTime has elapsed. Tapping the button skips straight to MainActivity, and
 * onDestroy cancels both runnables.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.utils.NetUtils;

import com.luomi.lm.ad.ADType;
import com.luomi.lm.ad.DRAgent;
import com.luomi.lm.ad.IAdSuccessBack;

public class AdActivity extends BaseActivity {

    private String url;
    private String title;
    /**
     * Set by the skip button so that a later run of showRunnable does not open MainActivity a
     * second time.
     */
    private boolean isBtn_skip = false;

    @BindView(R.id.btn_txt)  Button btnTxt;
    @BindView(R.id.ll_ads)  LinearLayout ll_ads;

    /**
     * In milliseconds. It is read once as the delay for showRunnable, then lowered by 1000 on each
     * tick for the button label, so the label reads 5s, 4s, 3s and so on.
     */
    private int showTime = 5000;

    private Handler mHandler = new Handler();

    //展示
    private Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            if(!isBtn_skip){
                startActivity(new Intent(AdActivity.this,MainActivity.class));
                finish();
            }
        }
    };

    private Runnable showTimeRunnable = new Runnable() {
        @Override
        public void run() {
            btnTxt.setText("跳过 " + showTime / 1000 + "s");
            showTime -= 1000;
            // Reposts itself every second and stops only when onDestroy removes it.
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    /*设置通知栏颜色*/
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
        if(!NetUtils.isNetworkErrThenShowMsg()){
            initAdView();
        }
        // showTime is still 5000 here, because the countdown runnable has not ticked yet.
        mHandler.postDelayed(showRunnable, showTime);
        mHandler.post(showTimeRunnable);
    }

    @OnClick({  R.id.btn_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_txt:
                startActivity(new Intent(mContext,MainActivity.class));
                finish();
                isBtn_skip = true;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(showRunnable);
        mHandler.removeCallbacks(showTimeRunnable);
        // Both callbacks are removed before the handler reference is dropped, since they could not
        // be cancelled afterwards.
        mHandler = null;
    }

    /**
     * 开屏广告
     */
    private void initAdView(){
        DRAgent.getInstance().getOpenView(this, ADType.FULL_SCREEN,true,new IAdSuccessBack() {
            @Override
            public void OnSuccess(String adId) {
                System.out.println(">>>>>>展示成功:" + adId);
            }

            /**
             * 广告加载成功
             * @param view 广告view
             */
            @Override
            public void OnLoadAd(View view) {
                System.out.println(">>>>>>广告加载成功:" );
                // Records in the app cache that an ad was actually loaded, then puts the ad view
                // into the ll_ads container.
                AppApplication.getAcache().put("IS_AD_USE",true);
                ll_ads.addView(view);
            }

            @Override
            public void onError(String errorMsg) {
                System.out.println(">>>>>>展示失败:" + errorMsg);
            }

            @Override
            public void onClick(String adId) {
                System.out.println(">>>>>用户点击:" + adId);
            }
        });
    }
}
