/*
 * Fills the film grid from FilmBean items. The text views take the title and star line, and the
 * poster is requested by img URL through GlideUtils into the row's image view. The bean's url is
 * not bound here.
 */
package cn.galvedex.vipvideo.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.FilmBean;
import cn.galvedex.vipvideo.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Grid of films (电影/电视剧/动漫): poster, title and stars.
 */
public class DyItemAdapter extends BaseQuickAdapter<FilmBean, BaseViewHolder> {

    private Context context;

    public DyItemAdapter(Context context, int layoutResId, List<FilmBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Rows are recycled, so every bind sets all three views again. Glide's into() replaces any
     * earlier request on that image view, so an old poster is not kept.
     */
    @Override
    protected void convert(BaseViewHolder helper, FilmBean item) {
        helper.setText(R.id.dy_title, item.getTitle());
        helper.setText(R.id.dy_star, item.getStar());
        GlideUtils.newInstance2(context).load(item.getImg()).into((ImageView) helper.getView(R.id.dy_img));
    }
}
