package cn.galvedex.vipvideo;

import cn.galvedex.vipvideo.mvp.AppApplication;

import java.io.IOException;
import java.net.BindException;

import stubserver.StubServer;

/**
 * Runs the stand-in server (stubs/server) on the port the app's URL settings name, once for the
 * test JVM.
 */
public final class TestServer {

    private static final int PORT = 8780;
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized void start() {
        if (server == null) {
            try {
                server = StubServer.start(PORT);
            } catch (BindException e) {
                // Already serving from another Robolectric sandbox of this JVM.
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Stops the server, so requests fail as with no server; the next start() brings it back. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Waits until AppApplication has cached the config it fetches at start. */
    public static void awaitConfig() {
        TestViews.waitUntil(() -> AppApplication.getAcache().getAsObject("jiexidata") != null);
    }
}
