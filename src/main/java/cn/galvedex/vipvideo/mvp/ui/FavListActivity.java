package cn.galvedex.vipvideo.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.adapter.FavAdapter;
import cn.galvedex.vipvideo.mvp.bean.FavBean;
import cn.galvedex.vipvideo.mvp.ui.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the favourites cached under "MY_FAV_LILST"; a tap opens the saved page in
 * WebDetailsActivity. The list is read again on every resume, so a favourite removed there is gone
 * on return.
 */
public class FavListActivity extends BaseActivity {

    @BindView(R.id.tv_titles)
    TextView tvTitle;
    @BindView(R.id.fav_recycler)
    RecyclerView mRecyclerView;

    private FavAdapter mAdapter;
    private List<FavBean> favList = new ArrayList<>();

    @OnClick(R.id.fanhui)
    void click() {
        finish();
    }

    @Override
    public int setSatusBarColor() {
        return R.color.theme_blue;
    }

    @Override
    public boolean isStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fav_list;
    }

    @Override
    protected void init() {
        tvTitle.setText("我的收藏");
        mAdapter = new FavAdapter(mContext, R.layout.fav_item_layout, favList);
        mAdapter.openLoadAnimation(1);
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.no_data_layout2, (ViewGroup) mRecyclerView.getParent(), false));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                FavBean bean = favList.get(position);
                // The same extras as the film and search lists, with the saved bean itself, so
                // the page shows as favourited and keeps its fromTag.
                Intent intent = new Intent(mContext, WebDetailsActivity.class);
                intent.putExtra("WebDetailsActivity_FavBean", bean);
                intent.putExtra("WebDetailsActivity_picture", R.drawable.img_dianying);
                intent.putExtra("WebDetailsActivity_url", bean.getUrl());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        favList.clear();
        List<FavBean> beanList = (List<FavBean>) AppApplication.getAcache().getAsObject("MY_FAV_LILST");
        if (beanList != null) {
            for (FavBean bean : beanList) {
                if (accept(bean)) {
                    favList.add(bean);
                }
            }
        }
        mAdapter.setNewData(favList);
    }

    /**
     * Whether a cached favourite is listed here; this screen lists all of them.
     */
    protected boolean accept(FavBean bean) {
        return true;
    }
}
