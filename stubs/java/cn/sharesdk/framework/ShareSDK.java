// Stand-in for ShareSDK's ShareSDK (the share service is not rebuilt): a small working
// replacement written from this app's calls; not the SDK's code.
package cn.sharesdk.framework;

/**
 * Gives the share target named by a platform's NAME (e.g. {@code QZone.NAME}).
 */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
