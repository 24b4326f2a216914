/*
 * Handles JPush broadcasts. Each broadcast stores the context, fetches the notification manager if
 * it is not yet cached, reads the custom-message extra and logs the intent. It then logs according
 * to the action: registration, custom message or notification received. A notification being
 * opened does nothing. isMainProcess uses the context stored by onReceive, so it only works after
 * at least one broadcast has arrived.
 */
package cn.galvedex.vipvideo.receiver;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class JPushReceiver extends BroadcastReceiver {


    private static final String TAG = "JPush";
    private NotificationManager nm;
    private Context context;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Kept in a field so that isMainProcess can reach system services outside onReceive.
        this.context = context;
        // The manager is fetched only while nm is null, so a reused receiver instance asks the
        // system once.
        if (nm == null) {
            nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        // Runs for every incoming intent before the action is checked, not only for custom
        // messages.
        processCustomMessage(context, bundle);
        Log.e(TAG, "JPush用户注册成功 " + intent);

        // 注册成功
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

            Log.e(TAG, "JPush用户注册成功");

            // 接受到推送下来的自定义消息
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
                .getAction())) {
            Log.e(TAG, "接受到推送下来的自定义消息");
            // 接受到推送下来的通知
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
                .getAction())) {
            Log.e(TAG, "Unhandled intent - " + intent.getAction());
            // 用户点击打开了通知
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
                .getAction())) {
            // 在这里可以自己写代码去定义用户点击后的行为
        }
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Gson gson = new Gson();
    }

    /**
     * Walks the running processes and returns true only when one of them has this process's pid
     * and a name equal to the package name, which is the default name of the app's main process;
     * any other process of the app gives false.
     */
    public boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) this.context
                .getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am
                .getRunningAppProcesses();
        String mainProcessName = this.context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
