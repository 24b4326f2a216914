/*
 * Builds a home-style screen with three parts, all fed from a DataBean cached under "jiexidata":
 * shortcut tiles that open search or live activities or switch the host's tab bar, a notice line,
 * and an image banner. initViewsAndEvents reads the cache before it calls initView and initBanner.
 * With no cache the notice stays as laid out and the banner gets no data. The fragment is also the
 * banner's adapter, loading each slide's image, and its delegate, opening the slide's url in a
 * web-play activity.
 */
package cn.galvedex.vipvideo.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.HuandengpianBean;
import cn.galvedex.vipvideo.mvp.event.IndicatorEvent;
import cn.galvedex.vipvideo.mvp.fragment.base.BaseFragment;
import cn.galvedex.vipvideo.mvp.ui.BtSearchActivity;
import cn.galvedex.vipvideo.mvp.ui.LiveActivity;
import cn.galvedex.vipvideo.mvp.ui.QxkSearchActivity;
import cn.galvedex.vipvideo.mvp.ui.SearchActivity;
import cn.galvedex.vipvideo.mvp.ui.TbWebPlayActivity;
import cn.galvedex.vipvideo.utils.GlideUtils;

import com.yinglan.alphatabs.AlphaTabsIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SecondFragment extends BaseFragment implements BGABanner.Adapter<ImageView, HuandengpianBean> ,BGABanner.Delegate<ImageView, HuandengpianBean>{

    @BindView(R.id.banner)  BGABanner bgaBanner;
    @BindView(R.id.love_text_week)   TextView   love_text_week;
    private DataBean dataBean;
    /**
     * Tab bar of the hosting activity, looked up in onCreate; while it is null the three category
     * tiles do nothing.
     */
    private AlphaTabsIndicator indicator;

    @OnClick({R.id.ll_1,R.id.ll_3,R.id.ll_4,R.id.ll_zb,R.id.ll_dy,R.id.ll_dsj,R.id.ll_dm,R.id.ll_5})
    public void click(View view){

        switch (view.getId()){
            case R.id.ll_1:
                startActivity(new Intent(mContext, QxkSearchActivity.class));
                break;
            case R.id.ll_3:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.ll_4:
                startActivity(new Intent(mContext, BtSearchActivity.class));
                break;
            // Each of the three category tiles selects tab index 1 of the host and then posts an
            // IndicatorEvent carrying 0, 1 or 2. The event goes out only after the tab switch.
            case R.id.ll_dy:
                if (indicator!=null){
                    indicator.setTabCurrenItem(1);
                    EventBus.getDefault().post(new IndicatorEvent(0));
                }
                break;
            case R.id.ll_dsj:
                if (indicator!=null){
                    indicator.setTabCurrenItem(1);
                    EventBus.getDefault().post(new IndicatorEvent(1));
                }
                break;
            case R.id.ll_dm:
                if (indicator!=null){
                    indicator.setTabCurrenItem(1);
                    EventBus.getDefault().post(new IndicatorEvent(2));
                }
                break;
            case R.id.ll_zb:
                readyGo(LiveActivity.class);
                break;
            case R.id.ll_5:
                Intent intent = new Intent(mContext,LiveActivity.class);
                // Opens the same activity as ll_zb, but starts it directly with the extra
                // FROM_SECOND_LIVE_GUOWAI set to 100.
                intent.putExtra("FROM_SECOND_LIVE_GUOWAI",100);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the host activity's layout to contain alphaIndicator at this point; if it does
        // not, indicator stays null.
        indicator = getActivity().findViewById(R.id.alphaIndicator);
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
        // The cache is read twice, once to test and once to cast; a missing entry leaves dataBean
        // null.
        if (AppApplication.getAcache().getAsObject("jiexidata")!=null){
            dataBean = (DataBean)  AppApplication.getAcache().getAsObject("jiexidata");
        }
        initView();
        initBanner();
    }

    private void initView() {
        if (dataBean!=null){
            // Shows only the first notice's content, so a cached bean is expected to carry a
            // non-empty notice list.
            love_text_week.setText(dataBean.getGonggao().get(0).getContent());
        }
    }

    private void initBanner() {
        // Adapter and delegate are set before any data, so that setData can fill each item through
        // fillBannerItem.
        bgaBanner.setAdapter(this);
        bgaBanner.setDelegate(this);
        if (dataBean!=null){
            List<HuandengpianBean> huandengpianBeenList =   dataBean.getHuandengpian();
            // Builds one caption per slide from its name, in the same order, so setData pairs
            // slide i with caption i; for example, three slides give three captions.
            List<String>  stringList = new ArrayList<>();
            int size  =    huandengpianBeenList.size();
            for (int i=0;i<size;i++){
                stringList.add(huandengpianBeenList.get(i).getName());
            }
            bgaBanner.setData(huandengpianBeenList,stringList);
        }

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_second;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, HuandengpianBean model, int position) {
        GlideUtils.newInstance2(getActivity()).load(model.getImg()).into(itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, HuandengpianBean model, int position) {
        Intent intent = new Intent(mContext,TbWebPlayActivity.class);
        intent.putExtra("Channel_Url_Play",model.getUrl());
        startActivity(intent);
    }
}
