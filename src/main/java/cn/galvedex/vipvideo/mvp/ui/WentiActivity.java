package cn.galvedex.vipvideo.mvp.ui;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.JiekoushuomingBean;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;

import java.util.List;

/**
 * Shows the questions screen: the jiekoushuoming notes of the cached config ("jiexidata"), each a
 * bold title over its text, rendered from inline HTML.
 */
public class WentiActivity extends BaseActivity {
    @BindView(R.id.tv_titles)
    TextView tvTitle;
    @BindView(R.id.wenti)
    TextView wenti;

    @OnClick(R.id.fanhui)
    void click(){
        this.finish();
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
        return R.layout.activity_wenti;
    }

    @Override
    protected void init() {
        tvTitle.setText("常见问题");
        // Without a cached config, or without notes in it, the text stays empty.
        if (AppApplication.getAcache().getAsObject("jiexidata") != null) {
            DataBean bean = (DataBean) AppApplication.getAcache().getAsObject("jiexidata");
            List<JiekoushuomingBean> notes = bean.getJiekoushuoming();
            if (notes != null) {
                StringBuilder html = new StringBuilder();
                for (JiekoushuomingBean note : notes) {
                    html.append("<b>").append(note.getTitle()).append("</b><br/>")
                            .append(note.getContent()).append("<br/><br/>");
                }
                wenti.setText(Html.fromHtml(html.toString()));
            }
        }
    }
}
