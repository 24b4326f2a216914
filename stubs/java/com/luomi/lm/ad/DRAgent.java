// Stand-in for the luomi ad SDK's DRAgent (the SDK is not rebuilt): a small working replacement
// written from this app's calls; not the SDK's code.
package com.luomi.lm.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Serves ads. No ad network is reached: every slot gets a plain placeholder, a coloured box saying
 * "广告" sized for its kind, handed over through OnLoadAd and then reported shown; a tap on it
 * reports onClick.
 */
public class DRAgent {

    private static DRAgent instance;

    public static synchronized DRAgent getInstance() {
        if (instance == null) {
            instance = new DRAgent();
        }
        return instance;
    }

    /**
     * @param adType   an {@link ADType} kind
     * @param autoShow true (the app's only value): report the ad shown once it is handed over
     */
    public void getOpenView(Context context, int adType, boolean autoShow, final IAdSuccessBack back) {
        final String adId = "placeholder-" + adType;
        TextView ad = new TextView(context);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setTextSize(adType == ADType.FULL_SCREEN ? 32 : 18);
        ad.setBackgroundColor(adType == ADType.hongbaoAd ? Color.rgb(229, 57, 53) : Color.rgb(255, 152, 0));
        float density = context.getResources().getDisplayMetrics().density;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height;
        switch (adType) {
            case ADType.FULL_SCREEN:
                height = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case ADType.MESSAGE_BIG_IMG:
                height = (int) (200 * density);
                break;
            case ADType.MESSAGE_IMGS:
                height = (int) (120 * density);
                break;
            case ADType.MESSAGE_SMALL_IMG:
                height = (int) (80 * density);
                break;
            case ADType.hongbaoAd:
                width = (int) (60 * density);
                height = (int) (60 * density);
                break;
            default:
                height = (int) (50 * density);
                break;
        }
        ad.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back.onClick(adId);
            }
        });
        back.OnLoadAd(ad);
        if (autoShow) {
            back.OnSuccess(adId);
        }
    }
}
