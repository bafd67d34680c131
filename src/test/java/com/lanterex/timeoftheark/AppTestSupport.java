package com.lanterex.timeoftheark;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server once for the whole run and points HttpUrl at it (before HttpUrl is
 * first loaded), and lets a test run the main looper until the app's requests have answered.
 */
public final class AppTestSupport {
    public static StubServer server;

    private AppTestSupport() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0, null);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty("timeoftheark.url", server.baseUrl() + "app/");
            System.setProperty("timeoftheark.url1", server.baseUrl() + "cms/");
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
