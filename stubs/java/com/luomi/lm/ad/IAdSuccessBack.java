// Stand-in for the luomi ad SDK's IAdSuccessBack (the SDK is not rebuilt): a small working
// replacement written from this app's calls; not the SDK's code.
package com.luomi.lm.ad;

import android.view.View;

/**
 * What {@link DRAgent#getOpenView} reports: the ad view to put on screen, its showing, a click on
 * it, or a failure.
 */
public interface IAdSuccessBack {

    void OnLoadAd(View view);

    void OnSuccess(String adId);

    void onClick(String adId);

    void onError(String errorMsg);
}
