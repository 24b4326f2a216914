/*
 * Drives the "me" screen. Most click handlers open an activity through readyGo. tv_1 instead opens
 * a group-join link built from key, and tv_7 starts a one-key share of shareBean.
 * initViewsAndEvents reads key and shareBean once from the DataBean cached under "jiexidata". If
 * that entry is missing, both stay null and their two buttons do nothing. listener reports each
 * share result as a short toast.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.ShareBean;
import cn.galvedex.vipvideo.mvp.fragment.base.BaseFragment;
import cn.galvedex.vipvideo.mvp.ui.FavListActivity;
import cn.galvedex.vipvideo.mvp.ui.FavQxkListActivity;
import cn.galvedex.vipvideo.mvp.ui.MyCacheActivity;
import cn.galvedex.vipvideo.mvp.ui.SettingActivity;
import cn.galvedex.vipvideo.mvp.ui.ShareActivity;
import cn.galvedex.vipvideo.mvp.ui.WentiActivity;
import cn.galvedex.vipvideo.utils.ToastUtils;
import cn.galvedex.vipvideo.utils.share.ShareUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * 功能描述：我的界面
 */
public class MeFragment extends BaseFragment {


    private DataBean bean;
    /**
     * Appended, as given, to the end of the fixed URI in joinQQGroup.
     */
    private String key;
    private ShareBean shareBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_me;
    }

    @OnClick(R.id.tv_0)
    public void click0() {
        readyGo(FavListActivity.class);
    }

    @OnClick(R.id.tv_6)
    public void click6() {
        readyGo(FavQxkListActivity.class);
    }

    @OnClick(R.id.tv_1)
    public void click1() {
        // A null or empty key makes the tap do nothing.
        if (!TextUtils.isEmpty(key)) {
            joinQQGroup(key);
        }
    }

    @OnClick(R.id.tv_3)
    public void click3() {
        readyGo(SettingActivity.class);
    }

    @OnClick(R.id.tv_4)
    public void click4() {
        readyGo(WentiActivity.class);
    }

    @OnClick(R.id.tv_5)
    public void click5() {
        readyGo(ShareActivity.class);
    }

    @OnClick(R.id.tv_7)
    public void click7() {
        if (shareBean != null) {
            ShareUtils.onekeyShare(mContext, shareBean, listener);
        }
    }

    @OnClick(R.id.tv_2)
    public void huancun() {
        readyGo(MyCacheActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Passed to ShareUtils.onekeyShare; each callback shows one toast, for success, error or
     * cancel.
     */
    private PlatformActionListener listener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            ToastUtils.showShort(mContext, "分享成功！");
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            ToastUtils.showShort(mContext, "分享失败！");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            ToastUtils.showShort(mContext, "取消分享！");
        }
    };


    /**
     * Builds an intent that carries only a data URI, so it goes to whichever app handles that URI
     * scheme. The fixed prefix ends with the parameter that receives the key.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                        + key));
        // startActivity throws when no app handles the URI; the exception is caught here and
        // reported as false.
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {
        // The cache is read only here, so a later change to "jiexidata" shows only after
        // initViewsAndEvents runs again.
        if (AppApplication.getAcache().getAsObject("jiexidata")!=null) {
            bean = (DataBean) AppApplication.getAcache().getAsObject("jiexidata");
            key = bean.getQqKey();
            shareBean = bean.getShare();
        }
    }

}
