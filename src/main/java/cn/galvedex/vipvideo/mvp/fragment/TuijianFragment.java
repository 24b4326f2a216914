/*
 * Shows a recommended-video list that is loaded first from the "TUIJIAN" cache and then refreshed
 * from a network endpoint, and each fresh list is written back to the cache. initViewsAndEvents
 * sets up the spinner, the adapter and the retry view before it calls initData, so the adapter
 * already exists when cached data arrives. Pull-to-refresh, any posted HuandengpianBean event and
 * a tap on the retry view each reload the list. beanList is shared by the adapter and the item
 * click handler, and every successful load replaces it.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.http.RetrofitManager2;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.adapter.TuijianAdapter;
import cn.galvedex.vipvideo.mvp.bean.jiekou.HuandengpianBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.TjDataBean;
import cn.galvedex.vipvideo.mvp.fragment.base.BaseFragment;
import cn.galvedex.vipvideo.mvp.ui.TbWebPlayActivity;
import cn.galvedex.vipvideo.utils.NetUtils;
import cn.galvedex.vipvideo.utils.ToastUtils;
import cn.galvedex.vipvideo.utils.bitmap.BitmapUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TuijianFragment extends BaseFragment {

    @BindView(R.id.tj_recyclerView)    RecyclerView tj_recyclerView;
    @BindView(R.id.swipeLayout_notice_dy_tuijian)
    SwipeRefreshLayout mSwipeRefreshLayout;
    TuijianAdapter adapter;
    /**
     * Null until the cache or the network supplies a list; the adapter receives it while it is
     * still null during setup.
     */
    private List<HuandengpianBean> beanList;
    View notDataView;
    Drawable drawable;


    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in initViewsAndEvents, so EventBus no longer holds this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void initViewsAndEvents() {
        EventBus.getDefault().register(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        initRefreshLayout();
        drawable = BitmapUtils.getDrawble(mContext);
        tj_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TuijianAdapter(mContext,drawable,R.layout.tuijian_item_layout,beanList);
        adapter.openLoadAnimation(1365);
        adapter.isFirstOnly(false);
        // Inflated against the RecyclerView's parent but not attached; it is shown only when the
        // cache holds an empty list, or offline when nothing is cached.
        notDataView =  LayoutInflater.from(mContext).inflate(R.layout.refresh_view, (ViewGroup) tj_recyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        tj_recyclerView.setAdapter(adapter);
        // Position indexes beanList directly, which holds because every setNewData call receives
        // that same list.
        tj_recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, TbWebPlayActivity.class);
                intent.putExtra("Channel_Url_Play", beanList.get(position).getUrl());
                startActivity(intent);
            }
        });
        initData();
    }


    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        // The spinner starts on and is turned off by cached data, a response, a failure, or an
        // offline start with nothing cached.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HuandengpianBean bean) {
        requestData();
    }

    private void initData() {
        // Cached data is applied before the network check, so an online start shows the cached
        // list while the request runs.
        initLocal();
        // Network is requested only when connected with no error shown and no wifi proxy warning;
        // otherwise only cached data is shown, or the retry view when nothing is cached.
        if (!NetUtils.isNetworkErrThenShowMsg() && NetUtils.isConnected(mContext)) {
            if (!NetUtils.isWifiProxyShow(mContext))
                requestData();
        } else if (beanList == null) {
            adapter.setEmptyView(notDataView);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void initLocal() {
        if (AppApplication.getAcache().getAsObject("TUIJIAN")!=null){
            // Unchecked cast: the entry is expected to be the list that requestData stores.
            beanList = (List<HuandengpianBean>) AppApplication.getAcache().getAsObject("TUIJIAN");
            if (beanList.size() > 0) {
                adapter.setNewData(beanList);
            } else {
                adapter.setEmptyView(notDataView);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void requestData() {
        Call<TjDataBean> call = RetrofitManager2.getInstance().getService().gettjData();
        call.enqueue(new Callback<TjDataBean>() {
            @Override
            public void onResponse(Call<TjDataBean> call, Response<TjDataBean> response) {
                // A response with a null body leaves the list and the cache unchanged and is
                // reported as a failure.
                if (response!=null&&response.body()!=null){
                    TjDataBean dataBean =  response.body();
                    // getDaily replaces the whole list rather than appending to it, and that list
                    // is then cached, so the next cold start shows exactly this result.
                    beanList = dataBean.getDaily();
                    adapter.setNewData(beanList);
                    mSwipeRefreshLayout.setRefreshing(false);
                    AppApplication.getAcache().put("TUIJIAN", (Serializable) beanList);
                } else {
                    // onFailure does not read its throwable, so a null one simply leads to the
                    // toast and stops the spinner.
                    onFailure(call, null);
                }
            }
            @Override
            public void onFailure(Call<TjDataBean> call, Throwable t) {
                ToastUtils.showShort(mContext,"网络异常，请检查后重试");
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_tuijian;
    }


}
