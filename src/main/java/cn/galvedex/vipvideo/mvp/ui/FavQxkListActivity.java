package cn.galvedex.vipvideo.mvp.ui;

import cn.galvedex.vipvideo.mvp.bean.FavBean;

/**
 * The favourites saved from the search results (fromTag 1).
 */
public class FavQxkListActivity extends FavListActivity {

    @Override
    protected void init() {
        super.init();
        tvTitle.setText("搜索收藏");
    }

    @Override
    protected boolean accept(FavBean bean) {
        return bean.getFromTag() == 1;
    }
}
