/*
 * Shows live channels in two panes: a list of categories on the left and a two-column grid of that
 * category's channels on the right. Tapping a channel opens ZbWebPalyActivity with its URL. The
 * data comes from the network through Retrofit when a connection is present and is then stored in
 * the app cache under "LIVE_CHANNEL_URL". When there is no connection or the request fails, the
 * same key is read back from the cache. Both load paths apply the same selection rule: when the
 * activity was started with from equal to 100 and category index 3 exists, it is picked, and
 * otherwise index 0 is used.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.http.RetrofitManager2;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.adapter.LiveAdapter;
import cn.galvedex.vipvideo.mvp.adapter.ZbAdapter;
import cn.galvedex.vipvideo.mvp.bean.jiekou.ChannelItemBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.LiveBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.LiveChannelsBean;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.utils.NetUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveActivity extends BaseActivity {

    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerView_left;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerView_right;
    @BindView(R.id.tv_titles)
    TextView tvTitle;

    /**
     * Holds the last loaded response, from the network or from the cache; in requestData this is
     * the object written to the cache.
     */
    private LiveChannelsBean liveChannelsBean;
    /**
     * Null when the adapters are built in initView, so both panes start empty and are filled later
     * through setNewData.
     */
    private List<ChannelItemBean> liveChannels;

    /**
     * Never assigned in this class, so zbAdapter is created with no data.
     */
    private List<LiveBean> liveBeanList;
    private LiveAdapter liveAdapter;
    private ZbAdapter zbAdapter;

    private int from;//0 默认 100 ：从国外直播进入


    @OnClick(R.id.tv_closes)
    void click1() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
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
        tvTitle.setText("直播频道");
        Intent intent = getIntent();
        if (intent !=null){
            // Defaults to 0 when the extra is absent, which gives the first-category behaviour.
            from = intent.getIntExtra("FROM_SECOND_LIVE_GUOWAI",0);
        }
        // initView must come first because both load paths call setNewData on adapters that
        // initView creates, and the cache path runs synchronously right here.
        initView();
        initData();
    }

    /**
     * 初始化控件及事件
     */
    private void initView() {
        //初始化recyclreView
        recyclerView_left.setLayoutManager(new LinearLayoutManager(mContext));
        liveAdapter = new LiveAdapter(R.layout.live_channel_item_layout, liveChannels);
        liveAdapter.openLoadAnimation(1365);
        liveAdapter.isFirstOnly(false);
        recyclerView_left.setAdapter(liveAdapter);

        recyclerView_right.setLayoutManager(new GridLayoutManager(mContext, 2));
        zbAdapter = new ZbAdapter(R.layout.live_item_layout, liveBeanList);
        zbAdapter.openLoadAnimation(1365);
        zbAdapter.isFirstOnly(false);
        recyclerView_right.setAdapter(zbAdapter);

        recyclerView_left.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole list is redrawn so the old highlight clears and the new one shows.
                liveAdapter.setSeclection(position);
                liveAdapter.notifyDataSetChanged();
                ChannelItemBean itemBean = (ChannelItemBean) adapter.getItem(position);
                if (itemBean != null) {
                    // A null item leaves the grid unchanged; otherwise the grid is replaced with
                    // the chosen category's channels and then scrolled back to the top.
                    zbAdapter.setNewData(itemBean.getChannels());
                }
                recyclerView_right.smoothScrollToPosition(0);
            }
        });

        recyclerView_right.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveBean liveBean = (LiveBean) adapter.getItem(position);
                if (liveBean != null) {
                    Intent intent = new Intent(mContext, ZbWebPalyActivity.class);
                    // Only the URL is passed, under a key that happens to match the cache key but
                    // is a separate intent extra.
                    intent.putExtra("LIVE_CHANNEL_URL", liveBean.getLiveUrl());
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        // Both checks must pass to use the network; if either fails, only the cached copy is
        // shown.
        if (NetUtils.isNetworkAvailable(mContext) && NetUtils.isNetworkConnected(mContext)) {
            requestData();
        } else {
            initCacheData();
        }
    }

    /**
     * 有网络
     */
    private void requestData() {
        Call<LiveChannelsBean> call = RetrofitManager2.getInstance().getService().getLiveChannels();
        call.enqueue(new Callback<LiveChannelsBean>() {
            @Override
            public void onResponse(Call<LiveChannelsBean> call, Response<LiveChannelsBean> response) {
                // A response without a body leaves the screen and the cache as they were and does
                // not fall back to the cache.
                if (response != null && response.body() != null) {
                    liveChannelsBean = response.body();
                    liveChannels = liveChannelsBean.getLiveChannels();
                    liveAdapter.setNewData(liveChannels);
                    if (liveChannels != null && liveChannels.size() > 0) {
                        // For example, from equal to 100 highlights category 3 and shows its
                        // channels when there is one; otherwise the channels of category 0 show
                        // and the highlight is left to the adapter.
                        if (from == 100 && liveChannels.size() > 3){
                            liveAdapter.setSeclection(3);
                            zbAdapter.setNewData(liveChannels.get(3).getChannels());
                        }else {
                            zbAdapter.setNewData(liveChannels.get(0).getChannels());
                        }

                    }
                    // The whole bean is stored even when its list is null or empty, replacing
                    // whatever was cached before.
                    AppApplication.getAcache().put("LIVE_CHANNEL_URL", liveChannelsBean);
                }
            }

            @Override
            public void onFailure(Call<LiveChannelsBean> call, Throwable t) {
                // On a network failure the cached copy is shown; if nothing has been cached, both
                // panes stay empty.
                initCacheData();
            }
        });

    }

    private void initCacheData(){
        // The cached value is written by requestData as a LiveChannelsBean, which is why the cast
        // below matches it.
        if (AppApplication.getAcache().getAsObject("LIVE_CHANNEL_URL") != null) {
            liveChannelsBean = (LiveChannelsBean) AppApplication.getAcache().getAsObject("LIVE_CHANNEL_URL");
            liveChannels = liveChannelsBean.getLiveChannels();
            liveAdapter.setNewData(liveChannels);
            // Same selection rule as in requestData, so the offline view matches what the network
            // path would show.
            if (liveChannels != null && liveChannels.size() > 0) {
                if (from == 100 && liveChannels.size() > 3){
                    liveAdapter.setSeclection(3);
                    zbAdapter.setNewData(liveChannels.get(3).getChannels());
                }else {
                    zbAdapter.setNewData(liveChannels.get(0).getChannels());
                }

            }
        }
    }
}
