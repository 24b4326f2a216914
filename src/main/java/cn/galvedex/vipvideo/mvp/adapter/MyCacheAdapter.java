/*
 * Lists cached video files from their absolute paths. Each row shows the file's name and its size,
 * read from disk when the row is bound.
 */
package cn.galvedex.vipvideo.mvp.adapter;

import android.text.format.Formatter;

import cn.galvedex.vipvideo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

/**
 * Cached mp4 files, given by absolute path: file name and size.
 */
public class MyCacheAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyCacheAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * File.length() is read on every bind, so a file deleted after the list was built shows 0
     * bytes instead of failing. Formatter turns the byte count into a unit string for the
     * context's locale.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        File file = new File(item);
        helper.setText(R.id.cache_name, file.getName());
        helper.setText(R.id.cache_size, Formatter.formatFileSize(mContext, file.length()));
    }
}
