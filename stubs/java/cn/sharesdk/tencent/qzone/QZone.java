// Stand-in for ShareSDK's QZone platform (the share service is not rebuilt): a small working
// replacement written from this app's calls; not the SDK's code.
package cn.sharesdk.tencent.qzone;

/**
 * The QQ Zone share target's name, for {@code ShareSDK.getPlatform}.
 */
public class QZone {

    public static final String NAME = "QZone";
}
