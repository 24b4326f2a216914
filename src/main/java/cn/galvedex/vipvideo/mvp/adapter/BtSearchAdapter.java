/*
 * Binds BT search results to list rows. Each row's title, size and time views are filled straight
 * from the matching BtMidBean strings, with no formatting.
 */
package cn.galvedex.vipvideo.mvp.adapter;

import android.content.Context;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.BtMidBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * BT search results: title, size and time of each.
 */
public class BtSearchAdapter extends BaseQuickAdapter<BtMidBean, BaseViewHolder> {

    private Context context;

    public BtSearchAdapter(Context context, int layoutResId, List<BtMidBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Called for each row as it is bound. The mid key is not shown and stays on the bean in the
     * adapter's data.
     */
    @Override
    protected void convert(BaseViewHolder helper, BtMidBean item) {
        helper.setText(R.id.bt_title, item.getTitle());
        helper.setText(R.id.bt_size, item.getSize());
        helper.setText(R.id.bt_time, item.getTime());
    }
}
