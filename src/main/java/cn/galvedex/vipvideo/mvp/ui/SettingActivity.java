/*
 * Settings screen that shows the app version and the image cache size, clears that cache, asks
 * Bugly Beta for an upgrade check and opens the agreement and code screens. init reads a DataBean
 * cached under "jiexidata" and keeps its group key in `key`. The join-group button builds a URI
 * from that key and does nothing while `key` is empty or null, for example when nothing was
 * cached.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.utils.Utils;
import cn.galvedex.vipvideo.utils.GlideCatchUtil;

import com.tencent.bugly.beta.Beta;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_titles)
    TextView tvTitle;
    @BindView(R.id.text_version)
    TextView text_version;
    @BindView(R.id.text_number)
    TextView text_number;

    private DataBean bean;
    private String key;

    @OnClick(R.id.back)
    void click1() {
        finish();
    }

    @OnClick(R.id.bt_checkupdate)
    void click2() {
        // The upgrade check and any dialog it shows are left entirely to Bugly Beta.
        Beta.checkUpgrade(true, false);
    }

    @OnClick(R.id.user_lay)
    public void click3() {
        startActivity(new Intent(mContext, XieYiActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick(R.id.clean_cache)
    public void click() {
        cleanCache();
    }

    @Override
    public int setSatusBarColor() {
        return R.color.theme_blue;
    }

    @Override
    public boolean isStatusBar() {
        return true;
    }

    @OnClick(R.id.lianxi_group_lay)
    public void lianxi() {
        // The return value of joinQQGroup is ignored, so a failed launch gives the user no
        // feedback.
        if (!TextUtils.isEmpty(key)) {
            joinQQGroup(key);
        }
    }

    @OnClick(R.id.copy_lay)
    public void copy() {
        startActivity(new Intent(mContext, CodeActivity.class));
    }

    @Override
    protected void init() {
        tvTitle.setText("设置");
        text_version.setText("v" + Utils.getVersionName(this));
        // This label does double duty: cleanCache compares its text with "无缓存" to decide whether
        // there is anything to clear.
        text_number.setText(GlideCatchUtil.getInstance().getCacheSize());
        // When the cache entry is present it is cast to DataBean, and `key` takes its group key;
        // otherwise `key` stays null.
        if (AppApplication.getAcache().getAsObject("jiexidata") != null) {
            bean = (DataBean) AppApplication.getAcache().getAsObject("jiexidata");
            key = bean.getQqKey();
        }
    }

    private void cleanCache() {
        // The decision rests on the label text, not the real cache size; after clearing, the label
        // is set to "无缓存", so a second tap shows the "暂无缓存" toast instead.
        if (!TextUtils.equals(text_number.getText(), "无缓存")) {
            GlideCatchUtil.getInstance().cleanCatchDisk();
            Toast.makeText(this, "清除缓存完毕", Toast.LENGTH_LONG).show();
            text_number.setText("无缓存");
        } else {
            Toast.makeText(this, "暂无缓存", Toast.LENGTH_LONG).show();
        }
    }

    /****************
     *
     * 发起添加群流程，呼起手Q客户端申请加群
     *
     * @param key 群的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended to a fixed, already URL-encoded prefix, and the intent has no
        // target, so the system resolves it by the URI scheme.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
