// Stand-in for ShareSDK's OnekeyShare panel (the share service is not rebuilt): a small working
// replacement written from this app's calls; not the SDK's code.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.Platform;

/**
 * The one-key share panel: Android's share sheet stands in for the panel of platforms, and the
 * outcome goes to the callback.
 */
public class OnekeyShare {

    private final Platform.ShareParams params = new Platform.ShareParams();
    private PlatformActionListener callback;
    private String comment;
    private String site;
    private String siteUrl;

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** There is no platform login here, so there is no single sign-on to turn off. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    /** The sharer's comment; QQ Zone only, kept but not part of a text share. */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /** The site's name; QQ Zone only, kept but not part of a text share. */
    public void setSite(String site) {
        this.site = site;
    }

    /** The site's address; QQ Zone only, kept but not part of a text share. */
    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void show(Context context) {
        params.setShareType(Platform.SHARE_WEBPAGE);
        Platform platform = ShareSDK.getPlatform("分享");
        platform.setPlatformActionListener(callback);
        platform.share(context, params);
    }
}
