// Stand-in for ShareSDK's PlatformActionListener (the share service is not rebuilt): a small
// working replacement written from this app's calls; not the SDK's code.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * The outcome of a share on a {@link Platform}.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
