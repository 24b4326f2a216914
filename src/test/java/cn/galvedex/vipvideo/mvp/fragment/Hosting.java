package cn.galvedex.vipvideo.mvp.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
import android.view.ViewGroup;
import android.widget.TextView;
import cn.galvedex.vipvideo.TestServer;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers of this package: a plain host activity, waiting, taps, no network. */
final class Hosting {
    private static NetworkInfo on;

    /** Adds f to a new plain activity; the main looper has not run since (no answer is in). */
    static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    static void settle(long ms) {
        TestServer.settle(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Lets answers arrive until the condition holds (at most 10 s). */
    static void until(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) settle(50);
    }

    /** The shown view whose text is s (or its ancestor's), else null. */
    static View text(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = text(((ViewGroup) v).getChildAt(i), s);
                if (r != null) return r;
            }
        return null;
    }

    /** Scrolls to the end of the list, where the load-more footer asks for the next page. */
    static void bottom(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle(0);
    }

    static void tap(RecyclerView rv, int pos) {
        View c = rv.getLayoutManager().findViewByPosition(pos);
        float x = c.getX() + c.getWidth() / 2f, y = c.getY() + c.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Pulls the list down past the refresh distance. Robolectric runs the spinner's animation but
     * not the View.onAnimationEnd that the layout waits for before it notifies: that one call is
     * made here.
     */
    static void pull(SwipeRefreshLayout s) throws Exception {
        long t = SystemClock.uptimeMillis();
        for (float[] e : new float[][] {{0, 10}, {2, 60}, {2, 500}, {1, 500}})
            s.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, (int) e[0], s.getWidth() / 2f, e[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View spinner = null;
        for (int i = 0; i < s.getChildCount(); i++)
            if (s.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) spinner = s.getChildAt(i);
        Method end = spinner.getClass().getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
    }

    static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!up && cm.getActiveNetworkInfo() != null) on = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(up ? on : null);
    }
}
