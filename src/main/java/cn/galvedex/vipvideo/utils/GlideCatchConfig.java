/*
 * Glide cache settings: a size of 150 × 1,000,000 and a directory name.
 */
package cn.galvedex.vipvideo.utils;

public class GlideCatchConfig {

    /** 设置Glide的缓存 */
    public static final int GLIDE_CATCH_SIZE = 150 * 1000000;

    /** 设置glide的缓存地址 */
    public static final String GLIDE_CARCH_DIR = "image_catch";
}
