package cn.galvedex.vipvideo.utils.bitmap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import cn.galvedex.vipvideo.R;

/**
 * Image helpers.
 */
public class BitmapUtils {

    /**
     * The placeholder shown while list images load (img_glide_bg, as GlideUtils uses).
     */
    public static Drawable getDrawble(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.img_glide_bg);
    }
}
