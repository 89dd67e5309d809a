package com.syrono.globalvillage;

import android.os.Looper;

import com.syrono.globalvillage.data.network.Api;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh stand-in API server for each test, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        Api.BASE_URL = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as the app's network answers arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            settle(20);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
        }
    }

    /** Runs the main looper for a while. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
