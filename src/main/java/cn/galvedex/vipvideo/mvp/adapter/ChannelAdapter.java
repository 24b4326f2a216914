package cn.galvedex.vipvideo.mvp.adapter;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.ChannelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Play channels in the channel dialog of the details page, one name a row.
 */
public class ChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public ChannelAdapter(int layoutResId, List<ChannelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelBean item) {
        helper.setText(R.id.channel_name, item.getChannelName());
    }
}
