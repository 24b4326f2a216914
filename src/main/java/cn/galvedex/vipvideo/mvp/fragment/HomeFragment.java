/*
 * Builds the home screen from the DataBean cached under "jiexidata". Its ZongheBean supplies the
 * PingtaiBean entries shown in the list and the flags for two ad slots. initViewsAndEvents runs
 * initData first, so pingtaiBeanList and zongheBean are set before initView builds the adapter and
 * checkAD reads the flags. A tap opens PingTaiWebActivity with that entry. An ad slot is filled
 * only when the cached "IS_AD_USE" value is true and that slot's ZongheBean flag is set.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.adapter.MainAdapter;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.PingtaiBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.ZongheBean;
import cn.galvedex.vipvideo.mvp.fragment.base.BaseFragment;
import cn.galvedex.vipvideo.mvp.ui.PingTaiWebActivity;
import cn.galvedex.vipvideo.utils.gg.ShowGgUtils;
import cn.galvedex.vipvideo.widget.ScrollLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luomi.lm.ad.ADType;

import java.util.List;

/**
 * 功能描述：首页主界面
 */
public class HomeFragment extends BaseFragment {


	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	@BindView(R.id.ll_ggA)
	LinearLayout ll_ggA;

	@BindView(R.id.ll_ggB)
	LinearLayout ll_ggB;

	@BindView(R.id.scrollView)
	ScrollView scrollView;

	/**
	 * Stays null when nothing is cached; the adapter is then built over null, and the click
	 * handler checks for that.
	 */
	private List<PingtaiBean> pingtaiBeanList = null;
	private MainAdapter mainAdapter;
	private DataBean dataBean;
	private ZongheBean zongheBean;

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_home;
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
		initData();
		initView();
		checkAD();
	}

	private void initData() {
		if(AppApplication.getAcache().getAsObject("jiexidata")!=null){
			dataBean = (DataBean) AppApplication.getAcache().getAsObject("jiexidata");
			zongheBean = dataBean.getZonghe();
			if (zongheBean != null) {
				pingtaiBeanList = zongheBean.getPingtai();
			}
		}

	}

	private void initView() {
		// Resets the outer ScrollView to the top on every setup.
		scrollView.scrollTo(0,0);
		mainAdapter = new MainAdapter(mContext, R.layout.main_item_layout, pingtaiBeanList);
		ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(mContext, 3);
		linearLayoutManager.setScrollEnabled(false);
		recyclerView.setLayoutManager(linearLayoutManager);
		mainAdapter.openLoadAnimation(1365);
		recyclerView.setAdapter(mainAdapter);

		recyclerView.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The size check stops a tap at a position past the list's end from throwing.
				if(pingtaiBeanList != null && pingtaiBeanList.size() > position) {
					Intent intent = new Intent(mContext, PingTaiWebActivity.class);
					// The whole PingtaiBean is passed, not just a URL.
					intent.putExtra("PING_TAI_URL", pingtaiBeanList.get(position));
					startActivity(intent);
				}
			}
		});
	}

	private void checkAD() {


		if (AppApplication.getAcache().getAsObject("IS_AD_USE")!=null) {
			// The cached value is cast to Boolean and unboxed, so the entry must hold a Boolean.
			boolean iscanUse = (Boolean) AppApplication.getAcache().getAsObject("IS_AD_USE");
			if (iscanUse) {
				// Without a cached ZongheBean, neither ad slot is filled, even when ads are
				// allowed.
				if (zongheBean != null) {
					if (zongheBean.isShowGgA()) {
						ShowGgUtils.initAdView(mContext, ll_ggA, ADType.BANNER,false);
					}
					if (zongheBean.isShowGgB()) {
						ShowGgUtils.initAdView(mContext, ll_ggB,  ADType.MESSAGE_IMGS,false);
					}
				}
			}
		}

	}
}
