/*
 * Shows the code from the cached "jiexidata" config under a fixed title, with a back button and a
 * tap-to-copy code text. init sets the title and then sets the code only when the cache holds a
 * DataBean with a non-empty isShow. copy reads the code field that init left behind.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.utils.StringUtils;
import cn.galvedex.vipvideo.utils.ToastUtils;

/**
 * Shows the cached config's code (isShow, through StringUtils.enableDomain as MainActivity copies
 * it); a tap on it copies it to the clipboard.
 */
public class CodeActivity extends BaseActivity {
    @BindView(R.id.tv_titles)
    TextView tvTitle;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * Stays null until init finds a non-empty isShow, which keeps copy a no-op.
     */
    private String code;

    @OnClick(R.id.fanhui)
    void click() {
        this.finish();
    }

    /**
     * Without a code (no cached config) the tap does nothing, as in MainActivity.
     */
    @OnClick(R.id.tv_code)
    void copy() {
        if (!TextUtils.isEmpty(code)) {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // "text" is only the clip's label; the copied value is the converted code, not the raw
            // isShow.
            myClipboard.setPrimaryClip(ClipData.newPlainText("text", code));
            ToastUtils.showShort(mContext, "已复制到剪贴板");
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
    public int getLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    protected void init() {
        tvTitle.setText("口令");
        // When nothing is cached under "jiexidata", the code text keeps its layout value and code
        // stays null.
        if (AppApplication.getAcache().getAsObject("jiexidata") != null) {
            // The cast assumes the entry was stored as a DataBean; any other type throws
            // ClassCastException.
            DataBean bean = (DataBean) AppApplication.getAcache().getAsObject("jiexidata");
            // A null or empty isShow also leaves code null, so the screen then shows only the
            // title.
            if (!TextUtils.isEmpty(bean.getIsShow())) {
                code = StringUtils.enableDomain(bean.getIsShow());
                tvCode.setText(code);
            }
        }
    }
}
