package cn.galvedex.vipvideo.mvp.adapter;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.BtDownBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Download links of one BT result in the link dialog: name and magnet link.
 */
public class BtDownDialogAdapter extends BaseQuickAdapter<BtDownBean, BaseViewHolder> {

    public BtDownDialogAdapter(int layoutResId, List<BtDownBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BtDownBean item) {
        helper.setText(R.id.bt_down_title, item.getTitle());
        helper.setText(R.id.bt_down_link, item.getDown());
    }
}
