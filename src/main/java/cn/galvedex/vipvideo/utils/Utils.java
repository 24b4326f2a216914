/*
 * General helpers: empty checks for lists and strings, dp-to-pixel conversion, device and version
 * info lookups, and a recursive directory size in KB.
 */
package cn.galvedex.vipvideo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

public class Utils {

    /**
     * Description : 判断list是否为空
     *
     * @param list list
     * @return list为null或没有元素时返回true
     */
    public static <T> boolean isListEmpty(List<T> list) {
        return list == null || list.size() <= 0;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For 3 dp at density 1.5, 4.5
        // + 0.5 = 5.0 gives 5 instead of truncating to 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取手机序列号
     */
    public static String getDeviceId(Context context) {
        TelephonyManager telePhonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String szImeiCode = telePhonyManager.getDeviceId();
        return szImeiCode;
    }

    /**
     * 获取版本号
     */
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays "" when the package lookup throws NameNotFoundException.
        String version = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Sums sizes recursively. Each file is converted to KB on its own and truncated, so files of
     * 1500 and 600 bytes give 1 + 0 = 1. A missing path prints a message and counts as 0.
     */
    public static int getDirSize(File file) {
        //判断文件是否存在
        if (file.exists()) {
            //如果是目录则递归计算其内容的总大小
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                int size = 0;
                for (File f : children)
                    size += getDirSize(f);
                return size;
            } else {
                //如果是文件则直接返回其大小,以KB为单位
                int size = (int) (file.length() / 1024);
                return size;
            }
        } else {
            System.out.println("文件或者文件夹不存在，请检查路径是否正确！");
            return 0;
        }
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(String str) {
        if (str != null) {
            // Only plain spaces are removed, so "   " counts as empty but a tab or newline does
            // not.
            if (str.contains(" ")) str = str.replaceAll(" ", "");
            return TextUtils.isEmpty(str) || "".equals(str);
        }
        return true;
    }
}
