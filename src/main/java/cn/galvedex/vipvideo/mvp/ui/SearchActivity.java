/*
 * Searches for videos through a remote call and lists the results. A search starts from the search
 * button or the keyboard's search action. It hides the keyboard, shows a progress dialog and
 * enqueues a Retrofit call whose string body is unescaped and parsed by Gson. The first parsed
 * bean holds parallel lists that are zipped by index into rows in the shared `lists` field, which
 * the adapter also displays. Tapping a row opens WebDetailsActivity with a FavBean built from that
 * row. initAdapter must run before any response arrives, because the callback uses `mAdapter` and
 * `notDataView`.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.http.RetrofitManager;
import cn.galvedex.vipvideo.mvp.adapter.SearchDyAdapter;
import cn.galvedex.vipvideo.mvp.bean.FavBean;
import cn.galvedex.vipvideo.mvp.bean.SearchDyBean;
import cn.galvedex.vipvideo.mvp.bean.SearchDyItemBean;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.utils.NetUtils;
import cn.galvedex.vipvideo.utils.ToastUtils;
import cn.galvedex.vipvideo.utils.UnicodeUtils;
import cn.galvedex.vipvideo.widget.dialog.XKProgressDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife view binding, so these fields are null until binding has run.
     */
    @BindView(R.id.search_edit1)
    EditText searchEdit;
    @BindView(R.id.search_recycler)
    RecyclerView mRecyclerView;

    /**
     * The no-argument Handler attaches to the looper of the thread that builds the activity, which
     * is the main thread, so runnables posted from the callback update the list there.
     */
    private Handler handler = new Handler();
    private SearchDyAdapter mAdapter;
    private View notDataView;
    /**
     * The same list instance is handed to the adapter in initAdapter, rebuilt in onResponse and
     * indexed by position in the click listener, so all three always see the same rows.
     */
    private List<SearchDyItemBean> lists = new ArrayList<>();

    @OnClick(R.id.top_left)
    public void click() {
        finish();
    }

    @OnClick(R.id.search_bt1)
    public void click2() {
        // The button path trims the query, while the keyboard path in initV passes the raw text.
        search(searchEdit.getText().toString().trim());
    }

    @OnClick(R.id.wxh_bt)
    public void click0() {
        // Finishing after the start replaces this screen with the other search screen instead of
        // stacking it.
        startActivity(new Intent(this, QxkSearchActivity.class));
        finish();
    }

    @OnClick(R.id.bt_bt)
    public void click1() {
        startActivity(new Intent(this, BtSearchActivity.class));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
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
        initV();
    }



    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    protected void initV() {
        initAdapter();
        // Only IME_ACTION_SEARCH triggers a search, and only when NetUtils.isWifiProxyShow returns
        // false; returning false leaves the event unconsumed so the editor's default handling
        // still runs.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!NetUtils.isWifiProxyShow(SearchActivity.this)) {
                        search(v.getText().toString());
                    }
                }
                return false;
            }
        });
    }

    /**
     * 搜索
     *
     * @param content 输入搜索的内容
     */
    private void search(String content) {
        //关闭软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so right after typing in the field this hides
        // the keyboard that is showing.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        requestData(content);
    }

    private void requestData(String content) {
        // Hidden again as soon as the answer or the failure comes.
        XKProgressDialog.show(this,"");
        // The service method takes a fixed first argument plus the query and returns the raw body
        // as a String, which is parsed by hand below.
        Call<String> datas = RetrofitManager.getInstance().getService().
                getSearchContent("ahx9p4lkQPFH", content);
        datas.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                XKProgressDialog.hideDialog(SearchActivity.this);
                if (response.body() != null) {
                    // The body carries escaped Unicode characters that are turned back into text
                    // before Gson reads it as a JSON array of SearchDyBean.
                    String res = UnicodeUtils.unicodeToString(response.body());
                    // A body that is not a JSON list fails the request.
                    List<SearchDyBean> beanList;
                    try {
                        beanList = new Gson().fromJson(res, new TypeToken<List<SearchDyBean>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        onFailure(call, e);
                        return;
                    }
                    // Cleared before refilling so rows from an earlier search never mix with the
                    // new ones.
                    lists.clear();
                    if (beanList != null && beanList.size() > 0) {
                        // Only the first bean is used; its img, jianjie, juji, title and url lists
                        // are parallel, with entry i of each describing the same result.
                        SearchDyBean searchDyBean = beanList.get(0);
                        // Each field is copied into a fresh non-null list, so the size checks
                        // below work even when the JSON omits that field.
                        List<String> imgs = new ArrayList<>();
                        if (searchDyBean.getImg() != null) {
                            imgs.addAll(searchDyBean.getImg());
                        }
                        List<String> jianjie = new ArrayList<>();
                        if (searchDyBean.getJianjie() != null) {
                            jianjie.addAll(searchDyBean.getJianjie());
                        }
                        List<String> juji = new ArrayList<>();
                        if (searchDyBean.getJuji() != null) {
                            juji.addAll(searchDyBean.getJuji());
                        }
                        List<String> title = new ArrayList<>();
                        if (searchDyBean.getTitle() != null) {
                            title.addAll(searchDyBean.getTitle());
                        }
                        List<String> url = new ArrayList<>();
                        if (searchDyBean.getUrl() != null) {
                            url.addAll(searchDyBean.getUrl());
                        }
                        // When there are images, the image count sets the row count and every
                        // other field is filled only where its list is long enough; for example 3
                        // images and 2 titles give 3 rows, and the third row has no title.
                        if (imgs != null && imgs.size() > 0) {
                            for (int i = 0; i < imgs.size(); i++) {
                                SearchDyItemBean bean = new SearchDyItemBean();
                                if (i < jianjie.size()) {
                                    bean.setJianjie(jianjie.get(i));
                                }
                                if (i < juji.size()) {
                                    bean.setJuji(juji.get(i));
                                }
                                if (i < url.size()) {
                                    bean.setUrl(url.get(i));
                                }
                                if (i < title.size()) {
                                    bean.setTitle(title.get(i));
                                }
                                bean.setImg(imgs.get(i));
                                lists.add(bean);
                            }
                        } else if (title != null && title.size() > 0) {
                            for (int i = 0; i < title.size(); i++) {
                                SearchDyItemBean bean = new SearchDyItemBean();
                                if (i < jianjie.size()) {
                                    bean.setJianjie(jianjie.get(i));
                                }
                                if (i < juji.size()) {
                                    bean.setJuji(juji.get(i));
                                }
                                if (i < url.size()) {
                                    bean.setUrl(url.get(i));
                                }
                                assert imgs != null;
                                if (i < imgs.size()) {
                                    bean.setImg(imgs.get(i));
                                }
                                bean.setTitle(title.get(i));
                                lists.add(bean);
                            }
                        }
                    }
                    // Posting queues the adapter update on the main looper, so it runs after
                    // the list has been fully rebuilt.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (lists.size() > 0) {
                                // Passes the same list the adapter was built with, so the
                                // adapter keeps pointing at the shared rows.
                                mAdapter.setNewData(lists);
                                // Below 15 rows the adapter is told with loadMoreEnd(true)
                                // that no more items will load.
                                if (lists.size() < 15) {
                                    mAdapter.loadMoreEnd(true);
                                }
                            } else {
                                // An empty result clears the adapter and shows the
                                // no_data_layout view that initAdapter inflated.
                                mAdapter.setNewData(null);
                                mAdapter.setEmptyView(notDataView);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                XKProgressDialog.hideDialog(SearchActivity.this);
                ToastUtils.showShort(SearchActivity.this, "出现错误");
            }
        });
    }

    private void initAdapter() {
        // The adapter receives the shared `lists` instance, which onResponse later refills in
        // place.
        mAdapter = new SearchDyAdapter(this, R.layout.search_dy_item_layout, lists);
        mAdapter.openLoadAnimation(1);
        // Inflated with the RecyclerView's parent for layout parameters but not attached (false),
        // because the adapter uses it only as its empty view.
        notDataView = LayoutInflater.from(this).inflate(R.layout.no_data_layout, (ViewGroup) mRecyclerView.getParent(), false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The listener is added as an item touch listener, and its position indexes straight into
        // `lists`.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row without a url has no page to open.
                if (lists.get(position).getUrl() == null) {
                    return;
                }
                Intent intent = new Intent(SearchActivity.this, WebDetailsActivity.class);
                FavBean bean = new FavBean();
                // The row's jianjie text is stored as the FavBean's star, and fromTag 1 goes with
                // it to WebDetailsActivity.
                bean.setImg(lists.get(position).getImg());
                bean.setTitle(lists.get(position).getTitle());
                bean.setStar(lists.get(position).getJianjie());
                bean.setFromTag(1);
                intent.putExtra("WebDetailsActivity_FavBean",bean);
                intent.putExtra("WebDetailsActivity_picture", R.drawable.img_dianying);
                intent.putExtra("WebDetailsActivity_url",lists.get(position).getUrl().replace("www","m"));
                startActivity(intent);
            }
        });
    }
}
