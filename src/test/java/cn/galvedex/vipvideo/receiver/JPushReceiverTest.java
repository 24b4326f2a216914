/*
 * Checks that the push receiver handles each JPush broadcast action only by logging, and starts no
 * activity and posts no notification. push sends one broadcast to the app and idles the main
 * looper so the receiver runs. It then returns the "JPush"-tagged log messages. Because the log is
 * cleared first, each call sees only its own messages.
 */
package cn.galvedex.vipvideo.receiver;

import static cn.galvedex.vipvideo.TestViews.idleMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private List<String> push(String action, boolean withExtra) {
        // Clearing first keeps each call's messages separate from earlier broadcasts.
        ShadowLog.clear();
        Intent i = new Intent(action).addCategory(app.getPackageName()).putExtra("k", 1);
        if (withExtra) {
            i.putExtra(JPushInterface.EXTRA_EXTRA, "{\"id\":7}");
        }
        app.sendBroadcast(i);
        // The broadcast is delivered on the main looper, so idling runs the receiver before the
        // log is read.
        idleMainLooper();
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPush")) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    @Test
    public void eachPushActionIsReceivedAndLoggedOnly() {
        // Checks that a receiver is registered for the opened action.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)));
        List<String> reg = push(JPushInterface.ACTION_REGISTRATION_ID, true);
        // A registration logs two messages; the second one reports success.
        assertEquals(2, reg.size());
        assertEquals("JPush用户注册成功", reg.get(1));
        assertEquals("接受到推送下来的自定义消息", push(JPushInterface.ACTION_MESSAGE_RECEIVED, true).get(1));
        // A received notification ends in the "Unhandled intent" log line, as the second message.
        assertEquals("Unhandled intent - " + JPushInterface.ACTION_NOTIFICATION_RECEIVED,
                push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, true).get(1));
        // opened, and a push without the extra: read, nothing more
        assertEquals(1, push(JPushInterface.ACTION_NOTIFICATION_OPENED, false).size());
        assertNull(shadowOf(app).getNextStartedActivity());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty notification manager shows that no push raised a notification.
        assertEquals(0, shadowOf(nm).size());
        JPushReceiver r = new JPushReceiver();
        // Calling onReceive directly, with no category and no JSON extra, must not throw.
        r.onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra("k", 1));
        // Under Robolectric the receiver finds itself in the main process.
        assertTrue(r.isMainProcess());
    }
}
