/*
 * The start: runs the app in its host, Robolectric, the way a user would open it. It starts the
 * stand-in server from stubs/server, launches AdActivity (the launcher), lets the 5 s splash run
 * into MainActivity, then prints the texts on screen and writes target/screen-main.png.
 * Run it with the README's start command; it is not part of the test suite.
 */
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.galvedex.vipvideo.mvp.AppApplication;
import cn.galvedex.vipvideo.mvp.ui.AdActivity;
import cn.galvedex.vipvideo.mvp.ui.MainActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", application = AppHost.HostApplication.class)
public class AppHost {
    private static StubServer server;

    /** The app, with the stand-in server started before its own start-up fetch of the config. */
    public static class HostApplication extends AppApplication {
        @Override
        public void onCreate() {
            try {
                server = StubServer.start(8780);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void start() throws Exception {
        try {
            settle(2000);
            Activity splash = Robolectric.buildActivity(AdActivity.class).setup().get();
            print("AdActivity", splash);
            shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("splash started: " + next.getComponent().getClassName());
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            settle(3000);
            print("MainActivity", main);
            View root = main.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen-main.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/screen-main.png");
        } finally {
            server.stop();
        }
    }

    /** Lets network answers arrive and runs what they post to the main thread. */
    private static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title);
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
