package cn.galvedex.vipvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Helpers of the screen tests: the main looper, waiting, screens, taps on lists, texts, network, pages, answers. */
public final class TestViews {
    private static NetworkInfo connectedNetwork;

    private TestViews() {
    }

    public static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on by millis, running what falls due. */
    public static void idleMainLooperFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper while background answers come in, for about the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        idleMainLooper();
    }

    /** As settle, then runs the next 300 ms of the main looper (layouts, animations). */
    public static void settleAndAdvanceClock(long millis) {
        settle(millis);
        idleMainLooperFor(300);
    }

    /** Lets answers arrive until the condition holds (at most about 10 s); whether it holds. */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            settleAndAdvanceClock(50);
        }
        return condition.getAsBoolean();
    }

    public static void assertEventually(BooleanSupplier condition) {
        assertTrue(waitUntil(condition));
    }

    public static <T extends Activity> T startActivity(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass,
                intent.setClass(RuntimeEnvironment.getApplication(), activityClass)).setup().get();
        idleMainLooper();
        return activity;
    }

    /** Adds fragment to a new plain activity; the main looper has not run since (no answer is in). */
    public static FragmentActivity hostFragment(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    public static void clickView(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idleMainLooper();
    }

    /** Clicks view, lets answers in for 50 ms and returns the screen started then (null: none). */
    public static Intent clickForStartedActivity(Activity activity, View view) {
        view.performClick();
        settle(50);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next screen started, which must be of the expected class. */
    public static Intent nextStartedActivity(Activity activity, Class<?> expectedClass) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expectedClass.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Takes the active network away, or gives back the one taken. */
    public static void setNetworkConnected(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!connected && manager.getActiveNetworkInfo() != null) {
            connectedNetwork = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(connected ? connectedNetwork : null);
    }

    /** The view under root whose text is text (or its ancestor's), else null. */
    public static View findViewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findViewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean showsText(View root, String text) {
        return findViewWithText(root, text) != null;
    }

    public static List<?> adapterData(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData();
    }

    /** True when the list is empty and shows its no-data view with this text. */
    public static boolean showsEmptyView(RecyclerView list, String text) {
        idleMainLooper();
        ArrayList<View> views = new ArrayList<>();
        list.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return adapterData(list).isEmpty() && views.size() == 1;
    }

    public static void tapRow(RecyclerView list, int position) {
        touchRow(list, position, false);
    }

    public static void longPressRow(RecyclerView list, int position) {
        touchRow(list, position, true);
    }

    /** Taps (or long-presses) row position of a shown list with real touch events. */
    private static void touchRow(RecyclerView list, int position, boolean hold) {
        idleMainLooper();
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold) {
            idleMainLooperFor(ViewConfiguration.getLongPressTimeout() + 50);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idleMainLooper();
    }

    /** Scrolls to the end of the list, where the load-more footer asks for the next page. */
    public static void scrollToBottom(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settleAndAdvanceClock(0);
    }

    /**
     * Pulls the list down past the refresh distance. Robolectric runs the spinner's animation but
     * not the View.onAnimationEnd that the layout waits for before it notifies: that one call is
     * made here.
     */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        for (float[] e : new float[][] {{0, 10}, {2, 60}, {2, 500}, {1, 500}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, (int) e[0], layout.getWidth() / 2f, e[1], 0));
        }
        idleMainLooperFor(1000);
        View spinner = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                spinner = layout.getChildAt(i);
            }
        }
        Method end = spinner.getClass().getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
    }

    /** The text on the clipboard, or null. */
    public static CharSequence clipboardText() {
        ClipData clip = ((ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        return clip == null ? null : clip.getItemAt(0).getText();
    }

    /** The page the server answers for url, as text. */
    public static String page(String url) throws Exception {
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /**
     * Makes each call of the Retrofit manager's service answer at once with result: a Throwable
     * fails the call, a Response is the answer, anything else is the body of a success.
     */
    public static void answer(Object manager, Object result) throws Exception {
        Class<?> api = manager.getClass().getDeclaredField("service").getType();
        ClassLoader l = api.getClassLoader();
        ReflectionHelpers.setField(manager, "service", Proxy.newProxyInstance(l, new Class[] {api},
                (p, m, x) -> Proxy.newProxyInstance(l, new Class[] {Call.class}, (c, cm, cx) -> {
                    if (result instanceof Throwable) {
                        ((Callback) cx[0]).onFailure((Call) c, (Throwable) result);
                    } else {
                        ((Callback) cx[0]).onResponse((Call) c, result instanceof Response ? (Response) result : Response.success(result));
                    }
                    return null;
                })));
    }

    /** An answer with an error status, which has no body. */
    public static Response<?> errorStatus() {
        return Response.error(500, ResponseBody.create(null, "error"));
    }

    /** The web view's page fails for a lost connection, then finishes. */
    public static void failDisconnected(WebView web, String url) {
        WebResourceError e = new WebResourceError() {
            public int getErrorCode() {
                return -2;
            }

            public CharSequence getDescription() {
                return "net::ERR_INTERNET_DISCONNECTED";
            }
        };
        WebResourceRequest r = (WebResourceRequest) Proxy.newProxyInstance(TestViews.class.getClassLoader(),
                new Class[] {WebResourceRequest.class}, (p, m, x) -> m.getReturnType() == boolean.class ? true : null);
        shadowOf(web).getWebViewClient().onReceivedError(web, r, e);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }
}
