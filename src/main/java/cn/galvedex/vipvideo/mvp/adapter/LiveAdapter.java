package cn.galvedex.vipvideo.mvp.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.jiekou.ChannelItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Live categories of the left pane; the selected one (the first until setSeclection) is
 * highlighted.
 */
public class LiveAdapter extends BaseQuickAdapter<ChannelItemBean, BaseViewHolder> {

    private int selection = 0;

    public LiveAdapter(int layoutResId, List<ChannelItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * Marks the category at position as selected; the caller redraws the list.
     */
    public void setSeclection(int position) {
        selection = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelItemBean item) {
        TextView name = helper.getView(R.id.live_channel_name);
        name.setText(item.getChannelName());
        boolean selected = helper.getLayoutPosition() == selection;
        name.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F2F2F2"));
        name.setTextColor(selected ? Color.parseColor("#2FDFBD") : Color.parseColor("#333333"));
    }
}
