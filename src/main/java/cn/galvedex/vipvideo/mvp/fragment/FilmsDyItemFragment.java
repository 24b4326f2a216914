/*
 * Shows one category of titles in a three-column grid, six per page, with pull-to-refresh and
 * load-more. newInstance passes a type, which picks one of three service calls, and a code.
 * Together they form the cache key type + "DIAN_YING" + code, whose stored list fills the grid
 * first, before refresh() asks for page 1. Request waits half a second on its own thread, then
 * starts the Retrofit call from the main looper and hands the answer to the callback from
 * refresh() or loadMore(), which calls setData. Each page that parses to a non-empty list is
 * appended to filmsList, which is cached again and read by item clicks.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.http.RetrofitManager;
import cn.galvedex.vipvideo.listener.RequestCallBackData;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.adapter.DyItemAdapter;
import cn.galvedex.vipvideo.mvp.bean.FavBean;
import cn.galvedex.vipvideo.mvp.bean.FilmBean;
import cn.galvedex.vipvideo.mvp.fragment.base.BaseFragment;
import cn.galvedex.vipvideo.mvp.ui.WebDetailsActivity;
import cn.galvedex.vipvideo.utils.NetUtils;
import cn.galvedex.vipvideo.utils.ToastUtils;
import cn.galvedex.vipvideo.utils.UnicodeUtils;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc   : 电影模块
 */

public class FilmsDyItemFragment extends BaseFragment {

    private static final String TYPE = "TYPE";
    private static final String CODE = "CODE";
    /**
     * Page length that marks the end of the data: a page shorter than this (for example 4 items)
     * makes setData end load-more, while exactly 6 keeps it open.
     */
    private static final int PAGE_SIZE = 6;
    @BindView(R.id.swipeLayout_notice_dy_item)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list_notice_dy_item)
    RecyclerView mRecyclerView;
    /**
     * Rows that item clicks index into. It starts as the adapter's own list, is replaced by a copy
     * when cached rows are shown, is emptied by refresh() and then grows as each page arrives in
     * requestData.
     */
    private List<FilmBean> filmsList = new ArrayList<>();
    private DyItemAdapter mAdapter;
    /**
     * Page the next request asks for. refresh() resets it to 1 and setData adds one per answer, so
     * after page 1 loads, loadMore() asks for page 2.
     */
    private int mNextRequestPage = 1;
    /**
     * Shown when nothing could be loaded, either with no network and no cache or with a null cache
     * read; tapping it runs refresh().
     */
    private View notDataView;
    /**
     * Shown when a cached list or a refreshed page is empty.
     */
    private View noContentView;

    private int type;
    private String code;

    /**
     * @param type 1 电影，2 电视剧，3 动漫
     */
    public static FilmsDyItemFragment newInstance(int type, String code) {
        FilmsDyItemFragment fragment = new FilmsDyItemFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putString(CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays 0 and code stays null.
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE);
            code = getArguments().getString(CODE);
        }
    }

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
    protected void initViewsAndEvents() {
        // initView must come first, because initData uses mAdapter and the empty views that
        // initAdapter creates.
        initView();
        initData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_films_dy_item;
    }

    private void initView() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        initAdapter();
        initRefreshLayout();
    }

    /**
     * Cached rows appear at once. A refresh replaces them when NetUtils.isConnected is true and
     * the other two NetUtils checks are false. Otherwise the spinner stops, and the notDataView
     * appears only if the cache gave no rows.
     */
    private void initData() {
        filmsList.clear();
        // 获取缓存中的数据
        initCacheData();
        if (NetUtils.isConnected(mContext) && !NetUtils.isNetworkErrThenShowMsg() && !NetUtils.isWifiProxyShow(mContext)) {
            filmsList.clear();
            refresh();
        } else {
            if (filmsList.size() <= 0) {
                mAdapter.setEmptyView(notDataView);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }


    }

    private void initCacheData() {
        // For type 2 and code "1" the key is "2DIAN_YING1". With no entry nothing changes here,
        // and initData or the refresh callback stops the spinner.
        if (AppApplication.getAcache().getAsObject(type + "DIAN_YING" + code) != null) {
            List<FilmBean> filmBeanList = (List<FilmBean>) AppApplication.getAcache().getAsObject(type + "DIAN_YING" + code);
            if (filmBeanList != null) {
                if (filmBeanList.size() > 0) {
                    // filmsList holds a copy of the cached list, so clearing it before a refresh
                    // leaves the rows the adapter shows until the answer comes.
                    filmsList = new ArrayList<>(filmBeanList);
                    mAdapter.setNewData(filmBeanList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(noContentView);
                }
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                mAdapter.setEmptyView(notDataView);
            }
        }
    }


    private void initRefreshLayout() {
        // The spinner starts on before any data arrives and is turned off by initCacheData, by an
        // offline start with nothing cached or by the end of a request.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void initAdapter() {
        // The adapter starts on the filmsList object itself; later setNewData calls give it other
        // lists.
        mAdapter = new DyItemAdapter(mContext, R.layout.dy_item_layout, filmsList);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        mAdapter.openLoadAnimation(1);
        mAdapter.isFirstOnly(false);
        // Both empty views are inflated against the grid's parent for layout parameters but not
        // attached; the adapter shows them on demand.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        noContentView = LayoutInflater.from(mContext).inflate(R.layout.no_data_layout2, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The size guard ignores taps while filmsList is empty, for example between refresh()
        // clearing it and the page-1 answer refilling it.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (filmsList.size() > position) {
                    Intent intent = new Intent(mContext, WebDetailsActivity.class);
                    FavBean bean = new FavBean();
                    bean.setImg(filmsList.get(position).getImg());
                    bean.setTitle(filmsList.get(position).getTitle());
                    bean.setStar(filmsList.get(position).getStar());
                    intent.putExtra("WebDetailsActivity_FavBean", bean);
                    intent.putExtra("WebDetailsActivity_picture", R.drawable.img_dianying);
                    // The detail URL is the film_host_url string resource followed by the row's
                    // own relative url.
                    intent.putExtra("WebDetailsActivity_url", getString(R.string.film_host_url) + filmsList.get(position).getUrl());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Reloads from page 1. Both outcomes stop the spinner and reopen load-more; a failure keeps
     * the rows already shown and shows a toast.
     */
    private void refresh() {
        filmsList.clear();
        mNextRequestPage = 1;
        // Load-more stays off until the refresh callback runs, so no load-more starts meanwhile;
        // one already in flight is dropped when it answers.
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        new Request(mNextRequestPage, mContext, new RequestCallBackData<List<FilmBean>>() {
            @Override
            public void success(List<FilmBean> data) {
                setData(true, data);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void fail(Exception e) {
                Toast.makeText(mContext, R.string.net_error_warn1, Toast.LENGTH_LONG).show();
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }).start();
    }


    /**
     * Asks for mNextRequestPage, which setData has already moved past the last loaded page. A
     * failure leaves the page number unchanged, so the next load-more asks for the same page
     * again.
     */
    private void loadMore() {
        new Request(mNextRequestPage, mContext, new RequestCallBackData<List<FilmBean>>() {
            @Override
            public void success(List<FilmBean> data) {
                setData(false, data);
            }

            @Override
            public void fail(Exception e) {
                mAdapter.loadMoreFail();
                Toast.makeText(mContext, "加载错误", Toast.LENGTH_LONG).show();
            }
        }).start();
    }

    /**
     * The page number advances even for an empty or null answer. For example, a refresh with 6
     * items replaces the rows and calls loadMoreComplete; a refresh with 0 items shows
     * noContentView and ends load-more; a load-more with 3 items appends them, then ends load-more
     * with a "no more" toast.
     */
    private void setData(boolean isRefresh, List<FilmBean> data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        // 更新列表
        if (isRefresh) {
            if (data != null && size > 0) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setEmptyView(noContentView);
            }
        } else {
            if (size > 0) {
                Toast.makeText(mContext, R.string.get_more_data_text, Toast.LENGTH_SHORT).show();
                mAdapter.addData(data);
            }
        }

        if (isRefresh) {
            if (size < PAGE_SIZE) {
                mAdapter.loadMoreEnd(isRefresh);
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            if (size < PAGE_SIZE) {
                mAdapter.loadMoreEnd(isRefresh);
                Toast.makeText(mContext, R.string.no_more_data_text, Toast.LENGTH_SHORT).show();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }


    /**
     * 网络请求
     */
    class Request extends Thread {
        private static final int PAGE_SIZE = 6;
        private Context context;
        private RequestCallBackData<List<FilmBean>> mCallBack;
        /**
         * Bound to the main looper, so requestData and the offline fail callback run on the UI
         * thread, where the adapter and Toast calls are made.
         */
        private Handler mHandler;
        private int mPage;
        private boolean mFirstError = true;
        private boolean mFirstPageNoMore;

        public Request(int page, Context conn, RequestCallBackData<List<FilmBean>> callBack) {
            mPage = page;
            context = conn;
            mCallBack = callBack;
            mHandler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void run() {
            try {
                // Each request starts half a second late; an interrupt only cuts the wait short.
                Thread.sleep(500);
            } catch (InterruptedException ignored) {
            }

            // Connectivity is checked on this background thread; when offline, fail is posted and
            // no call is made.
            if (NetUtils.isConnected(context)) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                });
            } else {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallBack.fail(new RuntimeException("fail"));
                    }
                });
            }
        }

        /**
         * 请求网络数据
         */
        public void requestData() {
            Call<String> call = null;
            // All three service methods take the same fixed key string, the page and the code;
            // only the type chooses among them.
            if (type == 1) {
                call = RetrofitManager.getInstance().getService().getDyContent("ahx9p4lkQPFH", mPage, code);
            } else if (type == 2) {
                call = RetrofitManager.getInstance().getService().getDsjContent("ahx9p4lkQPFH", mPage, code);
            } else if (type == 3) {
                call = RetrofitManager.getInstance().getService().getDmContent("ahx9p4lkQPFH", mPage, code);
            }
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // An answer to a page that a refresh has since replaced is dropped.
                    if (mPage != mNextRequestPage) {
                        return;
                    }
                    // A missing response or an empty body fails the request, so the refresh or
                    // load-more failure path runs.
                    if (response != null && response.body() != null) {
                        String res = UnicodeUtils.unicodeToString(response.body());
                        LogUtils.e("请求结果", res);
                        // An HTML body means the server sent an error page instead of JSON; it is
                        // reported with a toast and fails the request, as a body that is not a
                        // JSON list does.
                        if (!res.startsWith("<!DOCTYPE")) {
                            List<FilmBean> beanList;
                            try {
                                beanList = new Gson().fromJson(res, new TypeToken<List<FilmBean>>() {
                                }.getType());
                            } catch (JsonSyntaxException e) {
                                mCallBack.fail(e);
                                return;
                            }
                            // success runs first, so setData has already advanced the page and
                            // updated the adapter before filmsList grows. A null list (for example
                            // from an empty JSON body) reaches setData as size 0. The cache then
                            // holds every page since the last refresh: after pages 1 and 2 it
                            // holds 12 entries.
                            mCallBack.success(beanList);
                            if (beanList != null && beanList.size() > 0) {
                                filmsList.addAll(beanList);
                                AppApplication.getAcache().put(type + "DIAN_YING" + code, (Serializable) filmsList);
                            }
                        } else {
                            ToastUtils.showShort(mContext, "请求页面发生错误，请刷新重试");
                            mCallBack.fail(new RuntimeException("fail"));
                        }
                    } else {
                        mCallBack.fail(new RuntimeException("fail"));
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mCallBack.fail(new RuntimeException("fail"));
                }
            });

        }

    }

}
