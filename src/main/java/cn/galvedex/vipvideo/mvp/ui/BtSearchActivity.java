/*
 * Runs a keyword search and lists the matches. A query from the search button or the keyboard's
 * search action shows a progress dialog, hides the keyboard and asks the server for matches, which
 * replace the contents of lists and the adapter. Tapping a match requests its links and, when
 * there are any, opens a dialog listing them; a long press there copies a link to the clipboard.
 * Every response or failure hides the progress dialog.
 */
package cn.galvedex.vipvideo.mvp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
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
import cn.galvedex.vipvideo.mvp.adapter.BtDownDialogAdapter;
import cn.galvedex.vipvideo.mvp.adapter.BtSearchAdapter;
import cn.galvedex.vipvideo.mvp.bean.BtDownBean;
import cn.galvedex.vipvideo.mvp.bean.BtMidBean;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;
import cn.galvedex.vipvideo.utils.NetUtils;
import cn.galvedex.vipvideo.utils.ToastUtils;
import cn.galvedex.vipvideo.utils.UnicodeUtils;
import cn.galvedex.vipvideo.widget.dialog.XKProgressDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BtSearchActivity extends BaseActivity {

    @BindView(R.id.search_recycler)  RecyclerView mRecyclerView;
    @BindView(R.id.search_edit1)  EditText searchEdit1;

    /**
     * Backs the adapter and is read by the item click handler, so it must hold the rows on screen;
     * responses refill it in place rather than replacing it.
     */
    private List<BtMidBean> lists = new ArrayList<>();
    private View notDataView;
    private BtSearchAdapter mAdapter;

    @OnClick(R.id.tv_close)
    public void click() {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void click0() {
        // The button path trims the query; the keyboard path passes the text as typed.
        search(searchEdit1.getText().toString().trim());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bt_search;
    }

    /*设置通知栏颜色*/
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
        searchEdit1.setHint(R.string.searchhint2);
        initV();
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    protected void initV() {
        // The adapter is built before the listener is attached, so mAdapter exists before any
        // search response can arrive.
        initAdapter();
        searchEdit1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard search runs only when NetUtils.isWifiProxyShow returns false.
                    if (!NetUtils.isWifiProxyShow(BtSearchActivity.this)) {
                        search(v.getText().toString());
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * 搜索
     *
     * @param content
     */
    private void search(String content) {
        // Shown before the request; both callbacks hide it again.
        XKProgressDialog.show(this, "");
        // 隐藏软键盘 软键盘为弹出状态，则自动影藏，如果隐藏，则显示
        ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        requestData0(content);
    }

    /**
     * 配置adapter
     */
    private void initAdapter() {
        mAdapter = new BtSearchAdapter(this, R.layout.bt_serach_layout, lists);
        mAdapter.openLoadAnimation(1);
        // Inflated against the recycler's parent without attaching, so it gets matching layout
        // params and appears only through setEmptyView.
        notDataView = LayoutInflater.from(this).inflate(R.layout.no_data_layout, (ViewGroup) mRecyclerView.getParent(), false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap starts a new request; the link dialog opens only when the response
                // lists at least one link.
                XKProgressDialog.show(BtSearchActivity.this, "");
                // The position indexes lists, which matches the adapter because both hold the same
                // rows.
                requestUrl(lists.get(position).getMid());
            }
        });
    }

    /**
     * 请求mid
     *
     * @param content
     */
    private void requestData0(String content) {
        // The key and the query go to the mid endpoint; the response is read as a raw string and
        // parsed here.
        Call<String> call = RetrofitManager.getInstance().getService().getBtSearchMid("YOUR_API_KEY", content);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Hidden first, so every outcome, including a null body or a parse failure, clears
                // the dialog.
                XKProgressDialog.hideDialog(BtSearchActivity.this);
                if (response.body() != null) {
                    String res = UnicodeUtils.unicodeToString(response.body());
                    // Gson gives null for an empty body string, which counts as no results.
                    // A body that is not a JSON list fails the request.
                    List<BtMidBean> beanList;
                    try {
                        beanList = new Gson().fromJson(res, new TypeToken<List<BtMidBean>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        // This is the callback's own onFailure, which only hides the dialog again,
                        // so a bad body leaves the previous results in place.
                        onFailure(call, e);
                        return;
                    }
                    // Cleared only after a successful parse; a null response body never reaches
                    // here and keeps the old rows.
                    lists.clear();
                    if (beanList != null) {
                        lists.addAll(beanList);
                    }
                    mAdapter.setNewData(lists);
                    // Example: an empty list or a null parse leaves lists with size 0, so the
                    // adapter is emptied and the no-data view appears.
                    if (lists.size() <= 0) {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(notDataView);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                XKProgressDialog.hideDialog(BtSearchActivity.this);
            }
        });
    }

    /**
     * 请求url
     *
     * @param mid
     */
    private void requestUrl(String mid) {
        // Fetches the links for one mid; the parsing mirrors requestData0.
        Call<String> call = RetrofitManager.getInstance().getService().getBtSearchUrl("YOUR_API_KEY", mid);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                XKProgressDialog.hideDialog(BtSearchActivity.this);
                if (response.body() != null) {
                    String res = UnicodeUtils.unicodeToString(response.body());
                    // A body that is not a JSON list fails the request.
                    List<BtDownBean> beanList;
                    try {
                        beanList = new Gson().fromJson(res, new TypeToken<List<BtDownBean>>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        // Unlike the search, a failure here also shows an error toast.
                        onFailure(call, e);
                        return;
                    }
                    // With no links, or a null body, no dialog opens.
                    if (beanList != null && beanList.size() > 0) {
                        // A new dialog is built for each tapped match, and it can be cancelled.
                        AlertDialog.Builder builder = new AlertDialog.Builder(BtSearchActivity.this);
                        AlertDialog dialog = builder.create();
                        View view = LayoutInflater.from(BtSearchActivity.this).inflate(R.layout.bt_dialog_layout, null);
                        dialog.setView(view);
                        dialog.setCancelable(true);
                        RecyclerView recyclerView = view.findViewById(R.id.bt_recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(BtSearchActivity.this));
                        // The dialog's adapter and its long-press listener both read beanList, the
                        // local list captured by this callback.
                        BtDownDialogAdapter adapter = new BtDownDialogAdapter(R.layout.bt_dialog_item, beanList);
                        adapter.openLoadAnimation(1365);
                        recyclerView.setAdapter(adapter);
                        recyclerView.addOnItemTouchListener(new OnItemLongClickListener() {
                            @Override
                            public void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                                ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the entry's getDown() value as plain text; the toast
                                // names the entry by its title.
                                ClipData myClip = ClipData.newPlainText("text", beanList.get(position).getDown());
                                myClipboard.setPrimaryClip(myClip);
                                ToastUtils.showLong(BtSearchActivity.this, "已复制磁力链接: " + beanList.get(position).getTitle());
                            }
                        });
                        dialog.show();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                XKProgressDialog.hideDialog(BtSearchActivity.this);
                ToastUtils.showShort(BtSearchActivity.this, "出现错误");
            }
        });
    }
}
