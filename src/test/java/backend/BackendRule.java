/*
 * JUnit rule that wraps each test with a local HTTP backend. Its await method lets a test wait for
 * replies delivered on the Robolectric main looper.
 */
package backend;

import static org.junit.Assert.fail;

import com.selvirel.sdk.ApiFactory;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Test rule: starts the backend stand-in on a free port before each test and points ApiFactory at
 * it; stops it and restores the address after.
 */
public class BackendRule extends ExternalResource {

    private BackendServer server;
    private String previousUrl;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the server pick any free port.
        server = BackendServer.start(0);
        // Saved so the changed address does not leak into later tests.
        previousUrl = ApiFactory.getBaseUrl();
        ApiFactory.setBaseUrl(server.getBaseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        ApiFactory.setBaseUrl(previousUrl);
    }

    public BackendServer server() {
        return server;
    }

    /**
     * Runs the main looper's posted work (where Retrofit delivers replies) until the condition
     * holds; fails after five seconds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the reply");
            }
            // Runs the tasks posted to the main looper, since replies only arrive when it is
            // idled.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and returns without failing.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
