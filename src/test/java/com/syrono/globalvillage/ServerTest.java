package com.syrono.globalvillage;

import android.os.Looper;
import android.widget.EditText;

import com.squareup.picasso.PicassoProvider;
import com.syrono.globalvillage.data.Constant;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.ui.masuk.MasukActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** Seed users of the stand-in server: the first sells the seed products, lands and harvests. */
    protected static final String SELLER = "petani@example.com", SELLER_PASSWORD = "petani123";
    protected static final String BUYER = "siti@example.com", BUYER_PASSWORD = "siti1234";

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The system creates the manifest's providers on a device; Robolectric leaves it to us.
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = ApiServer.start(0);
        Api.BASE_URL = server.url();
    }

    @After
    public void stopServer() {
        // Runs what a last tap queued, such as ButterKnife turning clicks back on for all views.
        settle(0);
        server.stop();
    }

    /** Logs in through the login screen, as a user would, and leaves the session stored. */
    protected static void logIn(String email, String password) {
        MasukActivity login = Robolectric.buildActivity(MasukActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> App.prefsManager.isLogin());
        // The login sets this for the home screen; static state outlives a test otherwise.
        Constant.JUST_LOGIN = false;
    }

    /** Runs the main looper until the condition holds, as the app's network answers arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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
