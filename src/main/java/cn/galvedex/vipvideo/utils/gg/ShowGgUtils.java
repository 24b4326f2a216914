/*
 * Loads an ad of the given type through DRAgent.getInstance().getOpenView. The ad view is placed
 * into the caller's LinearLayout once it loads. The callback otherwise only prints display, error
 * and click events. When isDismissAfter is set, a click hides the whole container.
 */
package cn.galvedex.vipvideo.utils.gg;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.luomi.lm.ad.DRAgent;
import com.luomi.lm.ad.IAdSuccessBack;

public class ShowGgUtils {
    /**
     * Description : 加载广告位置 类型  是否点击后消失
     *
     * @param context        context
     * @param linearLayout   将广告加载到 linearLayout
     * @param gGuype         广告的类型
     * @param isDismissAfter 用户点击后是否隐藏
     */
    public static void initAdView(Context context, final LinearLayout linearLayout, int gGuype, final boolean isDismissAfter) {
        DRAgent.getInstance().getOpenView(context, gGuype,
                true, new IAdSuccessBack() {
                    @Override
                    public void OnLoadAd(View view) {
                        System.out.println(">>>>>>广告加载成功:");
                        // The view is appended after any children the layout already has. Nothing
                        // clears earlier views, so calling this again on the same layout stacks
                        // another ad.
                        linearLayout.addView(view);
                    }

                    @Override
                    public void OnSuccess(String adId) {
                        System.out.println(">>>>>>展示成功:" + adId);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        System.out.println(">>>>>>展示失败:" + errorMsg);
                    }

                    @Override
                    public void onClick(String adId) {
                        System.out.println(">>>>>用户点击:" + adId);
                        // Hides the entire layout, not just the ad view. GONE also releases the
                        // space it took.
                        if (isDismissAfter) linearLayout.setVisibility(View.GONE);
                    }
                });

    }
}
