/*
 * Share screen that reads the DataBean cached under "jiexidata", loads its download image into the
 * ImageView through GlideUtils and shows its download URL. A long press on the URL copies the
 * shown text to the clipboard as plain text and shows a toast.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.utils.GlideUtils;
import cn.galvedex.vipvideo.utils.ToastUtils;

public class ShareActivity extends BaseActivity {
    @BindView(R.id.tv_titles)
    TextView tvTitle;
    @BindView(R.id.download)
    ImageView download;
    @BindView(R.id.url_text)
    TextView url_text;

    private DataBean dataBean;

    @OnClick(R.id.back)
    void click() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public int setSatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBar() {
        return true;
    }

    @Override
    protected void init() {
        // Uses the same cache key that SettingActivity reads its group key from.
        if (AppApplication.getAcache().getAsObject("jiexidata") != null) {
            dataBean = (DataBean) AppApplication.getAcache().getAsObject("jiexidata");
        }
        tvTitle.setText("快推荐给你的小伙伴吧");
        if (dataBean != null) {
            GlideUtils.newInstance2(this).load(dataBean.getDownloadAppUrlImage()).into(download);
            url_text.setText(dataBean.getDownloadAppUrl());
        }
        url_text.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever the TextView currently shows, which is the download URL set
                // above, under the clip label "text".
                ClipData myClip = ClipData.newPlainText("text", url_text.getText().toString());
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.showLong(ShareActivity.this, "已复制下载链接，快分享给你的小伙伴们吧！");
                // Returning false leaves the long click unconsumed, so other long-click handling
                // on the view can still run.
                return false;
            }
        });
    }
}
