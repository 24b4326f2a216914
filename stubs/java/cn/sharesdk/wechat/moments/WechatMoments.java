// Stand-in for ShareSDK's WechatMoments platform (the share service is not rebuilt): a small
// working replacement written from this app's calls; not the SDK's code.
package cn.sharesdk.wechat.moments;

/**
 * The WeChat Moments share target's name, for {@code ShareSDK.getPlatform}.
 */
public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
