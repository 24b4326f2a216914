package cn.galvedex.vipvideo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.os.Build;
import android.text.TextUtils;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.AppApplication;

/**
 * Network state checks: connection of the active network and whether traffic goes through a
 * proxy.
 */
public class NetUtils {

    /**
     * True when there is an active network that is available.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isAvailable();
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * Shows the network error toast and returns true when there is no connection.
     */
    public static boolean isNetworkErrThenShowMsg() {
        Context context = AppApplication.getApp();
        if (!isConnected(context)) {
            ToastUtils.showShort(context, R.string.net_error_warn);
            return true;
        }
        return false;
    }

    /**
     * True when a proxy (host and port) is set for the network.
     */
    public static boolean isWifiProxy(Context context) {
        String host;
        int port;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            ProxyInfo proxy = cm.getDefaultProxy();
            host = proxy == null ? null : proxy.getHost();
            port = proxy == null ? -1 : proxy.getPort();
        } else {
            host = System.getProperty("http.proxyHost");
            String portText = System.getProperty("http.proxyPort");
            port = TextUtils.isEmpty(portText) ? -1 : Integer.parseInt(portText);
        }
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * Like isWifiProxy, and also tells the user with the proxy toast.
     */
    public static boolean isWifiProxyShow(Context context) {
        if (isWifiProxy(context)) {
            ToastUtils.showLong(context, R.string.net_daili);
            return true;
        }
        return false;
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }
}
