// Stand-in for JPush's JPushInterface (the push service is not rebuilt): a small working
// replacement written from this app's calls; not the SDK's code.
package cn.jpush.android.api;

/**
 * The broadcast actions and extras of push messages, as the app's receiver reads them. A manifest
 * registers the receiver for these actions.
 */
public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The message's extra fields, a JSON string. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
}
