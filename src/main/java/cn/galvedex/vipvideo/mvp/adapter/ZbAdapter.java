/*
 * Fills the grid of one live category's channels. Each LiveBean's name goes to the text view, and
 * its image URL is loaded through GlideUtils.
 */
package cn.galvedex.vipvideo.mvp.adapter;

import android.widget.ImageView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.jiekou.LiveBean;
import cn.galvedex.vipvideo.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Grid of live channels of one category: picture and name.
 */
public class ZbAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    public ZbAdapter(int layoutResId, List<LiveBean> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the base adapter's mContext for Glide, so the constructor takes no context of its own.
     */
    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        helper.setText(R.id.live_name, item.getLiveName());
        GlideUtils.newInstance2(mContext).load(item.getLiveImg())
                .into((ImageView) helper.getView(R.id.live_img));
    }
}
