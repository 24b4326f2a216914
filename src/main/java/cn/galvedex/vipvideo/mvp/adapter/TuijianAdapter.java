/*
 * Binds recommended HuandengpianBean items to rows, showing each name and loading each img URL
 * with GlideUtils.newInstance rather than the newInstance2 that the grids use. The drawable given
 * to the constructor fills the image both while loading and when a load fails.
 */
package cn.galvedex.vipvideo.mvp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.jiekou.HuandengpianBean;
import cn.galvedex.vipvideo.utils.GlideUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Recommended list: picture and name; the given drawable shows while a picture loads.
 */
public class TuijianAdapter extends BaseQuickAdapter<HuandengpianBean, BaseViewHolder> {

    private Context context;
    private Drawable drawable;

    public TuijianAdapter(Context context, Drawable drawable, int layoutResId, List<HuandengpianBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.drawable = drawable;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuandengpianBean item) {
        helper.setText(R.id.tj_name, item.getName());
        // The same drawable is set as both placeholder and error drawable. A broken or null image
        // URL therefore still shows that drawable rather than an empty view.
        GlideUtils.newInstance(context).load(item.getImg())
                .apply(new RequestOptions().placeholder(drawable).error(drawable))
                .into((ImageView) helper.getView(R.id.tj_img));
    }
}
