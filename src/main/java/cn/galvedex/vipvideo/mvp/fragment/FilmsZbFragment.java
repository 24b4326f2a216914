/*
 * Lays out live TV channels from liveBeanList in a three-column grid, and a tap opens
 * ZbWebPalyActivity with that channel's URL under the "LIVE_CHANNEL_URL" extra. zb_recyclerView is
 * filled in by FilmsZbFragment_ViewBinding from the layout named in getContentViewLayoutID.
 * initData checks the network through NetUtils and, without one, reads a LiveChannelsBean saved in
 * shared preferences under "LIVE_CHANNELS_DATA". requestData asks the Retrofit service for the
 * same channel list asynchronously.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.http.RetrofitManager2;
import cn.galvedex.vipvideo.mvp.adapter.ZbAdapter;
import cn.galvedex.vipvideo.mvp.bean.jiekou.LiveBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.LiveChannelsBean;
import cn.galvedex.vipvideo.mvp.fragment.base.BaseFragment;
import cn.galvedex.vipvideo.mvp.ui.ZbWebPalyActivity;
import cn.galvedex.vipvideo.utils.NetUtils;
import cn.galvedex.vipvideo.utils.SharePreferenceUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述：直播电视界面
 */
public class FilmsZbFragment extends BaseFragment {


	@BindView(R.id.zb_recyclerView)
	RecyclerView zb_recyclerView;
	private ZbAdapter zbAdapter;

	/**
	 * The adapter and the click handler both read this list, and an item's position is used
	 * directly as its index here.
	 */
	private List<LiveBean> liveBeanList;

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_films_zb;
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

	}

	private void initView() {
		// The second argument sets three columns per row.
		zb_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
		zbAdapter = new ZbAdapter(R.layout.live_item_layout, liveBeanList);
		zbAdapter.openLoadAnimation(1365);
		zbAdapter.isFirstOnly(false);
		zb_recyclerView.setAdapter(zbAdapter);

		zb_recyclerView.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The position comes from the adapter but indexes this field, so the adapter and
				// liveBeanList must hold the same items in the same order.
				if (liveBeanList != null) {
					Intent intent = new Intent(mContext, ZbWebPalyActivity.class);
					intent.putExtra("LIVE_CHANNEL_URL", liveBeanList.get(position).getLiveUrl());
					startActivity(intent);
				}
			}
		});
	}

	private void initData() {
		// Without a usable network, fall back to the cached channel list
		if (!NetUtils.isNetworkConnected(mContext) || !NetUtils.isNetworkAvailable(mContext)) {
			LiveChannelsBean liveChannelsBean= (LiveChannelsBean) SharePreferenceUtil.get(mContext,"LIVE_CHANNELS_DATA",null);
		}
	}

	private void requestData() {
		// enqueue returns at once; Retrofit later calls onResponse or onFailure, on the main
		// thread by default on Android.
		Call<LiveChannelsBean> call = RetrofitManager2.getInstance().getService().getLiveChannels();
		call.enqueue(new Callback<LiveChannelsBean>() {
			@Override
			public void onResponse(Call<LiveChannelsBean> call, Response<LiveChannelsBean> response) {
			}

			@Override
			public void onFailure(Call<LiveChannelsBean> call, Throwable t) {
			}
		});
	}
}
