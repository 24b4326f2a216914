// Stand-in for the luomi ad SDK's ADType (the SDK is not rebuilt): a small working replacement
// written from this app's calls; not the SDK's code.
package com.luomi.lm.ad;

/**
 * The ad slot kinds the app asks {@link DRAgent} for.
 */
public final class ADType {

    public static final int FULL_SCREEN = 1;
    public static final int BANNER = 2;
    public static final int MESSAGE_BIG_IMG = 3;
    public static final int MESSAGE_SMALL_IMG = 4;
    public static final int MESSAGE_IMGS = 5;
    public static final int hongbaoAd = 6;

    private ADType() {
    }
}
