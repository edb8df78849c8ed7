package cn.zalvevia.tupu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import cn.zalvevia.tupu.download.StoreTest;

import standin.StandInServer;

/**
 * Base of the Robolectric tests (subclasses carry @RunWith(RobolectricTestRunner.class)): starts the
 * server stand-in once (per JVM and Robolectric sandbox; its state lives as long) and points
 * util.ApiUrls at it through the System property tupu.server before every test, with empty tables.
 */
public abstract class AppTestCase {
    private static StandInServer server;

    /**
     * Synchronized, so callers on several threads start only one server. The field is set only
     * after start succeeds, so a failed start throws and leaves it null for the next call.
     */
    static synchronized StandInServer server() {
        if (server == null) {
            StandInServer s = new StandInServer(0);
            try {
                s.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server = s;
        }
        return server;
    }

    @Before
    public void pointAtServer() {
        // Built from getPort() on every test, so each test points at the one shared server.
        System.setProperty("tupu.server", "http://localhost:" + server().getPort());
        StoreTest.clearDatabase(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper's queued work (loopj and the app's Handlers post there) until the condition holds; fails after 10 s. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before the first check lets work that is already posted run, so a condition
            // that already holds returns without any sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which is what ends the otherwise endless loop.
                fail("condition not met within 10 s");
            }
            try {
                // The short pause lets background threads, such as network callbacks, progress
                // before the looper is idled again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the click; the app's System.exit (its restart) is stopped and reported as true. */
    static boolean exitsOnClick(View view) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission keeps the click working and lets the finally block
            // reinstall the previous manager.
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            view.performClick();
            return false;
        } catch (SecurityException e) {
            return true;
        } finally {
            // Restored even when the click throws something other than the exit signal, so later
            // code runs under the old manager.
            System.setSecurityManager(before);
        }
    }
}
