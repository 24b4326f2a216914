/*
 * Builds the home page platform grid from PingtaiBean items. Each name goes into the text view,
 * and each icon URL is loaded through GlideUtils with the context passed in at construction.
 */
package cn.galvedex.vipvideo.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.jiekou.PingtaiBean;
import cn.galvedex.vipvideo.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Platform grid of the home page: icon and name of each video site.
 */
public class MainAdapter extends BaseQuickAdapter<PingtaiBean, BaseViewHolder> {

    private Context context;

    public MainAdapter(Context context, int layoutResId, List<PingtaiBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Both views are rewritten on every bind, so a recycled cell never keeps the previous
     * platform's name or image request.
     */
    @Override
    protected void convert(BaseViewHolder helper, PingtaiBean item) {
        helper.setText(R.id.main_item_name, item.getName());
        GlideUtils.newInstance2(context).load(item.getImg()).into((ImageView) helper.getView(R.id.main_item_img));
    }
}
