package cn.galvedex.vipvideo.utils;

import com.bumptech.glide.Glide;

import cn.galvedex.vipvideo.mvp.AppApplication;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of Glide's disk cache, the folder that GlideCatchModule gives Glide.
 */
public class GlideCatchUtil {
    private static GlideCatchUtil instance;

    public static GlideCatchUtil getInstance() {
        if (instance == null) {
            instance = new GlideCatchUtil();
        }
        return instance;
    }

    /**
     * The cache's size as text, e.g. "1.25MB", or "无缓存" when it holds nothing.
     */
    public String getCacheSize() {
        long size = folderSize(new File(AppApplication.getApp().getCacheDir(), GlideCatchConfig.GLIDE_CARCH_DIR));
        if (size <= 0) {
            return "无缓存";
        }
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /**
     * Empties the disk cache; Glide needs that off the main thread, so it runs on a new one.
     */
    public void cleanCatchDisk() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(AppApplication.getApp()).clearDiskCache();
            }
        }).start();
    }

    private long folderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }
}
