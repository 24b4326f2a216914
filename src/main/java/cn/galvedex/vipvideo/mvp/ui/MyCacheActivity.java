/*
 * Lists the .mp4 files in a fixed QQBrowser video folder on external storage and lets the user
 * play or delete them. getVideoList scans once when the screen opens, and its list backs the
 * adapter. A tap opens the path in the TBS video player when that player can be used. A long press
 * deletes the file, drops its entry and refreshes the list.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.adapter.MyCacheAdapter;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.tencent.smtt.sdk.TbsVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyCacheActivity extends BaseActivity{

    @BindView(R.id.recyclerView_Cache)
    RecyclerView cacheRecyclerView;
    @BindView(R.id.tv_titles)
    TextView tvTitle;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    private MyCacheAdapter adapter;
    private List<String> stringList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cache;
    }

    @Override
    public int setSatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBar() {
        return true;
    }

    @Override
    protected void init() {
        tvTitle.setText("我的缓存");
        tv_tishi.setSelected(true);
        initView();
    }

    private void initView() {
        stringList = getVideoList();
        cacheRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyCacheAdapter(R.layout.cache_item_layout, stringList);
        adapter.openLoadAnimation(1365);
        // False makes the load animation replay each time an item scrolls into view, not only the
        // first time.
        adapter.isFirstOnly(false);
        cacheRecyclerView.setAdapter(adapter);
        cacheRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String) adapter.getItem(position);
                if (!TextUtils.isEmpty(item)) {
                    // When the TBS player can't be used, a tap does nothing.
                    if (TbsVideo.canUseTbsPlayer(mContext)) {
                        TbsVideo.openVideo(mContext, item);
                    }
                }
            }
        });
        cacheRecyclerView.addOnItemTouchListener(new OnItemLongClickListener() {
            @Override
            public void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String) adapter.getItem(position);
                if (!TextUtils.isEmpty(item)) {
                    File file = new File(item);
                    if (file.exists()) {
                        // The entry is removed only after the file is really deleted, so the list
                        // keeps matching the disk; position indexes stringList directly.
                        if (file.delete()) {
                            stringList.remove(position);
                            ToastUtils.showShort(mContext, "已删除本地 " + file.getName() + "文件");
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    private List<String> getVideoList() {
        List<String> videos = new ArrayList<>();
        // Unmounted storage returns an empty list, which shows no items.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断sd卡是否存在
            String basePath = Environment.getExternalStorageDirectory().getAbsolutePath();//获取SD卡根目录
            String path = basePath+"/QQBrowser/视频/";
            File file = new File(path);
            // listFiles gives null when the folder is missing or unreadable, and that case also
            // yields an empty list.
            File[] subFile = file.listFiles();

            if (subFile != null){

            for (int iFileLength = 0; iFileLength < subFile.length; iFileLength++) {
                // 判断是否为文件夹
                if (!subFile[iFileLength].isDirectory()) {
                    String filename = subFile[iFileLength].getName();
                    // 判断是否为MP4结尾
                    if (filename.trim().toLowerCase().endsWith(".mp4")) {
                        videos.add(subFile[iFileLength].getAbsolutePath());
                    }
                }
            }
        }
        }
        return videos;
    }

    /**
     * The close button only finishes the screen.
     */
    @OnClick({R.id.tv_closes})
    void click1(){
        finish();
    }
}
