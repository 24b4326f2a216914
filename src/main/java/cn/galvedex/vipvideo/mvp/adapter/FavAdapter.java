/*
 * Binds favourites to rows: title, star line and the stored save time as text, and the poster
 * loaded by URL through GlideUtils. The time is shown exactly as the string kept in FavBean, with
 * no formatting here.
 */
package cn.galvedex.vipvideo.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.FavBean;
import cn.galvedex.vipvideo.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Favourites: poster, title, star line and the time it was saved.
 */
public class FavAdapter extends BaseQuickAdapter<FavBean, BaseViewHolder> {

    private Context context;

    public FavAdapter(Context context, int layoutResId, List<FavBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * The bean's url and fromTag are not shown; they stay in the adapter's data for other code.
     */
    @Override
    protected void convert(BaseViewHolder helper, FavBean item) {
        helper.setText(R.id.fav_title, item.getTitle());
        helper.setText(R.id.fav_star, item.getStar());
        helper.setText(R.id.fav_time, item.getFavTime());
        GlideUtils.newInstance2(context).load(item.getImg()).into((ImageView) helper.getView(R.id.fav_img));
    }
}
