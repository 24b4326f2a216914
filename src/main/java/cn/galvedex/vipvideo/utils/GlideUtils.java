/*
 * Factories for preconfigured Glide request builders. Each ties the request to the given context
 * through Glide.with and sets the transition and options. Callers still chain load(...) and
 * into(...) to run the request. The three differ only in output type, cropping and placeholder.
 */
package cn.galvedex.vipvideo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.galvedex.vipvideo.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * description: Glide加载图片的工具类 用来加载网络图片
 * ================================================
 */
public class GlideUtils {
    /**
     * Drawable requests, center-cropped, with the default cross-fade and no placeholder, so the
     * target stays empty until the image arrives.
     */
    public static RequestBuilder<Drawable> newInstance(Context context) {
        RequestOptions cropOptions = new RequestOptions()
                .centerCrop();

        return Glide.with(context)
                .asDrawable()
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(cropOptions);
    }

    /**
     * Shows img_glide_bg while loading. No crop is applied, so the view's own scale type decides
     * the fit.
     */
    public static RequestBuilder<Drawable> newInstance2(Context context) {
        RequestOptions cropOptions = new RequestOptions()
                .placeholder(R.drawable.img_glide_bg);
        return Glide.with(context)
                .asDrawable()
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(cropOptions);
    }

    /**
     * Bitmap output with center crop and the placeholder. The cross-fade lasts 2000 ms instead of
     * the default duration.
     */
    public static RequestBuilder<Bitmap> newInstance3(Context context) {
        RequestOptions cropOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.img_glide_bg);

        return Glide.with(context)
                .asBitmap()
                .transition(BitmapTransitionOptions.withCrossFade(2000))
                .apply(cropOptions);
    }
}
