package cn.galvedex.vipvideo.mvp.ui;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.jiekou.PingtaiBean;

/**
 * Opens the site of the PingtaiBean passed as the "PING_TAI_URL" extra (a platform of the home
 * grid): TbWebPlayActivity's web page under a title bar with the platform's name and a back
 * button.
 */
public class PingTaiWebActivity extends TbWebPlayActivity {

    @BindView(R.id.tv_titles)
    TextView tvTitle;

    @OnClick(R.id.fanhui)
    void click() {
        finish();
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
        PingtaiBean pingtaiBean = (PingtaiBean) getIntent().getSerializableExtra("PING_TAI_URL");
        // HomeFragment always passes a bean; without one the screen stays blank.
        if (pingtaiBean != null) {
            tvTitle.setText(pingtaiBean.getName());
            // TbWebPlayActivity loads the page its intent carries as "Channel_Url_Play".
            getIntent().putExtra("Channel_Url_Play", pingtaiBean.getUrl());
            super.init();
        }
    }
}
