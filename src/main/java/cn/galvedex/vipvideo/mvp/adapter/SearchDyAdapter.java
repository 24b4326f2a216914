/*
 * Binds each SearchDyItemBean to a row. The title, juji and jianjie strings go to text views as
 * given, and the img URL is loaded through GlideUtils into the poster view. The url field is not
 * bound here and stays on the item for other code.
 */
package cn.galvedex.vipvideo.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.SearchDyItemBean;
import cn.galvedex.vipvideo.utils.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Video search results: poster, title, episodes and summary.
 */
public class SearchDyAdapter extends BaseQuickAdapter<SearchDyItemBean, BaseViewHolder> {

    private Context context;

    public SearchDyAdapter(Context context, int layoutResId, List<SearchDyItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Every bind rewrites all four views, so recycled rows carry nothing over from an earlier
     * result.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchDyItemBean item) {
        helper.setText(R.id.search_dy_title, item.getTitle());
        helper.setText(R.id.search_dy_juji, item.getJuji());
        helper.setText(R.id.search_dy_jianjie, item.getJianjie());
        GlideUtils.newInstance2(context).load(item.getImg()).into((ImageView) helper.getView(R.id.search_dy_img));
    }
}
