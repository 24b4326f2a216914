/*
 * Fills the game live grid. Each GameLiveBean gives a name for the text view and an image URL that
 * GlideUtils loads into the picture view.
 */
package cn.galvedex.vipvideo.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.jiekou.GameLiveBean;
import cn.galvedex.vipvideo.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Grid of game live channels: picture and name.
 */
public class LiveGameAdapter extends BaseQuickAdapter<GameLiveBean, BaseViewHolder> {

    private Context context;

    public LiveGameAdapter(Context context, int layoutResId, List<GameLiveBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Runs for every row as it is bound, including recycled rows, so both views are set each time
     * and not only when the row is created.
     */
    @Override
    protected void convert(BaseViewHolder helper, GameLiveBean item) {
        helper.setText(R.id.game_live_name, item.getGameLiveName());
        GlideUtils.newInstance2(context).load(item.getGameLiveImg()).into((ImageView) helper.getView(R.id.game_live_img));
    }
}
