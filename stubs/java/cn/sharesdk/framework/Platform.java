// Stand-in for ShareSDK's Platform (the share service is not rebuilt): a small working
// replacement written from this app's calls; not the SDK's code.
package cn.sharesdk.framework;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * A share target, named after the platform. No share service is reached: sharing hands the title, text and link to
 * Android's share sheet and then reports the share complete to the listener.
 */
public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    /** The action reported to the listener for a share. */
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Shares from the running application (the app calls this without a context). */
    public void share(ShareParams params) {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            listener.onError(this, ACTION_SHARE, e);
            return;
        }
        share(context, params);
    }

    /** Shares from the given context (the one-key panel has one). */
    public void share(Context context, ShareParams params) {
        String link = TextUtils.isEmpty(params.url) ? params.titleUrl : params.url;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, params.title);
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(link) ? params.text : params.text + "\n" + link);
        Intent chooser = Intent.createChooser(send, name);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            listener.onError(this, ACTION_SHARE, e);
            return;
        }
        listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
    }

    /**
     * What to share. The share sheet carries the title, the text and the link (url, else
     * titleUrl); the type and the image URL are kept but a text share has no use for them.
     */
    public static class ShareParams {

        int shareType;
        String title;
        String titleUrl;
        String text;
        String imageUrl;
        String url;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
