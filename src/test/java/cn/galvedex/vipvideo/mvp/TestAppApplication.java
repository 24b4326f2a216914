package cn.galvedex.vipvideo.mvp;

import cn.galvedex.vipvideo.TestServer;
import cn.galvedex.vipvideo.http.RetrofitManager;
import cn.galvedex.vipvideo.http.RetrofitManager2;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric uses this in place of AppApplication in every test: the stand-in server is up
 * before the first start-up fetch of the config runs. Later starts leave the server as the test
 * set it, so a test can start the app with the server stopped.
 */
public class TestAppApplication extends AppApplication {
    private static boolean serverStarted;

    @Override
    public void onCreate() {
        if (!serverStarted) {
            TestServer.start();
            serverStarted = true;
        }
        // Each test starts with the real services; TestViews.answer stands in for them.
        ReflectionHelpers.setStaticField(RetrofitManager.class, "instance", null);
        ReflectionHelpers.setStaticField(RetrofitManager2.class, "instance", null);
        super.onCreate();
    }
}
