/*
 * Shows game live channels in a two-column grid with pull-to-refresh, and a radio group switches
 * between a "com" list and a "phone" list. A tap opens GameZbWebActivity with the channel's URL
 * and name. initViewsAndEvents sets up the refresh layout, then the grid and adapter, then loads
 * data. With a working network, requestData fetches a GameChannelBean through Retrofit and caches
 * it in AppApplication's ACache under "GAME_LIVE_CHANNEL_DATA". Offline, or when the request
 * fails, initCacheData restores that cached copy. Both paths fill the two lists and show the com
 * list, and onCheckedChanged swaps between the lists without a new request.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.http.RetrofitManager2;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.adapter.LiveGameAdapter;
import cn.galvedex.vipvideo.mvp.bean.jiekou.GameChannelBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.GameLiveBean;
import cn.galvedex.vipvideo.mvp.fragment.base.BaseFragment;
import cn.galvedex.vipvideo.mvp.ui.GameZbWebActivity;
import cn.galvedex.vipvideo.utils.NetUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述：游戏直播列表
 */
public class GameLiveFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener{


	@BindView(R.id.recyclerView_game)
	RecyclerView recyclerView_game;

	@BindView(R.id.swipeLayout_game)
	SwipeRefreshLayout swipeLayout_game;

	@BindView(R.id.tv_game_com)
	TextView tv_game_com;

	@BindView(R.id.tv_game_phone)
	TextView tv_game_phone;

	@BindView(R.id.game_live_rg)
	RadioGroup radioGroup;

	private LiveGameAdapter adapter;

	/**
	 * Holds the last fetched or cached channel set; requestData writes this same object to the
	 * cache.
	 */
	private GameChannelBean gameChannelBean;

	/**
	 * Both lists come from the same GameChannelBean and stay null until one load path has run.
	 */
	private List<GameLiveBean> comGameLiveList;
	private List<GameLiveBean> phoGameLiveList;

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_game_live;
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
		// The order matters: initData can reach initCacheData, which calls adapter.setNewData, so
		// initView must create the adapter first.
		initRefreshLayout();
		initView();
		initData();
	}

	private void initData() {
		if (NetUtils.isNetworkConnected(mContext) && NetUtils.isNetworkAvailable(mContext)) {
			requestData();
		}else {
			initCacheData();
		}
	}

	private void initCacheData() {
		// Called from both the offline path and onFailure, this stops the spinner whether or not a
		// cached entry exists.
		swipeLayout_game.setRefreshing(false);
		if(AppApplication.getAcache().getAsObject("GAME_LIVE_CHANNEL_DATA")!=null){
			gameChannelBean=  (GameChannelBean) AppApplication.getAcache().getAsObject("GAME_LIVE_CHANNEL_DATA");
			comGameLiveList=gameChannelBean.getComGameChannel();
			phoGameLiveList=gameChannelBean.getPhoneGameChannel();
			adapter.setNewData(comGameLiveList);
		}
	}

	private void initView() {
		radioGroup.setOnCheckedChangeListener(this);
		recyclerView_game.setLayoutManager(new GridLayoutManager(mContext,2));
		// On first setup comGameLiveList is still null here, so the grid starts empty and is
		// filled later by setNewData.
		adapter = new LiveGameAdapter(mContext,R.layout.game_live_item_layout, comGameLiveList);
		adapter.openLoadAnimation(1365);
		adapter.isFirstOnly(false);
		recyclerView_game.setAdapter(adapter);
		recyclerView_game.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The item is read from the adapter rather than from a field, so a tap follows
				// whichever list the radio group is showing.
				GameLiveBean gameLiveBean = (GameLiveBean) adapter.getItem(position);
				if (gameLiveBean != null) {
					Intent intent = new Intent(mContext, GameZbWebActivity.class);
					intent.putExtra("GAME_LIVE_CHANNEL_URL", gameLiveBean.getGameLiveUrl());
					intent.putExtra("GAME_LIVE_CHANNEL_TITLE", gameLiveBean.getGameLiveName());
					startActivity(intent);
				}
			}
		});
	}

	private void initRefreshLayout() {
		swipeLayout_game.setColorSchemeColors(Color.rgb(47, 223, 189));
		// The spinner shows from the start and is hidden by onResponse or initCacheData.
		swipeLayout_game.setRefreshing(true);
		swipeLayout_game.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Switches the tab back to the com list, because onResponse shows that list when
				// the new data arrives.
				radioGroup.check(R.id.tv_game_com);
				requestData();
			}
		});
	}

	private void requestData() {
		Call<GameChannelBean> call = RetrofitManager2.getInstance().getService().getGameLiveChannels();
		call.enqueue(new Callback<GameChannelBean>() {
			@Override
			public void onResponse(Call<GameChannelBean> call, Response<GameChannelBean> response) {
				swipeLayout_game.setRefreshing(false);
				// When the body is null, the current lists, the adapter and the cached entry all
				// stay as they were.
				if (null != response) {
					if (null != response.body()) {
						gameChannelBean=response.body();
						comGameLiveList=gameChannelBean.getComGameChannel();
						phoGameLiveList=gameChannelBean.getPhoneGameChannel();
						adapter.setNewData(comGameLiveList);
						// The cache is written only after a non-null body, so initCacheData
						// restores the latest good response.
						AppApplication.getAcache().put("GAME_LIVE_CHANNEL_DATA",gameChannelBean);
					}
				}
			}

			@Override
			public void onFailure(Call<GameChannelBean> call, Throwable t) {
				initCacheData();
			}
		});
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// An id not matched here changes nothing, and a null list leaves the items already on
		// screen.
		switch (checkedId){
			case R.id.tv_game_com:
				if (adapter != null && comGameLiveList != null) {
					adapter.setNewData(comGameLiveList);
				}
				break;
			case R.id.tv_game_phone:
				if (adapter != null && phoGameLiveList != null) {
					adapter.setNewData(phoGameLiveList);
				}
				break;
		}
	}
}
