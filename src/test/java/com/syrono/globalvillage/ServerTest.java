package com.syrono.globalvillage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.syrono.globalvillage.data.Constant;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.ui.masuk.MasukActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
        // Tests reach no host but this machine: the images that the screens fetch from fixed outside
        // addresses fail at once, unlooked-up.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .downloader(new OkHttp3Downloader(new OkHttpClient.Builder().dns(hostname -> {
                        if (hostname.equals("127.0.0.1")) return Dns.SYSTEM.lookup(hostname);
                        throw new UnknownHostException(hostname);
                    }).build())).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test of this run
        }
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

    /** Runs the steps while the server holds its answers back, then lets them arrive; none may crash the app. */
    protected void beforeAnswers(Callable<?> steps) throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // A crash in an RxJava observer goes to this handler, not to the test.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            synchronized (server.store()) {
                steps.call();
            }
            settle(1000);
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals("[]", crashes.toString());
    }

    /** Opens the screen and closes it before its answers arrive. */
    protected void closeBeforeAnswers(ActivityController<?> screen) throws Exception {
        beforeAnswers(() -> screen.setup().pause().stop().destroy());
    }

    /** Pulls the layout to refresh: the user's pull ends in the listener that the screen gave it. */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The running timers, such as those that turn the banner sliders. */
    protected static int timerThreads() {
        return (int) Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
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

    /** A tap, then the looper runs (the bindings drop a second tap until it does). */
    protected static void click(View view) {
        view.performClick();
        settle(0);
    }

    /** The intent of the screen that `from` started last. */
    protected static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** Starts the screen that `from` started last, as the system would, checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen's RecyclerView with this id. */
    protected static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** The rows a RecyclerView shows (0 without an adapter). */
    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Measures and lays out the view on a screen 1080 wide and 4000 high. */
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The list's row at this position, once laid out. */
    protected static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a TextView. */
    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the TextView with this id inside parent. */
    protected static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    /** The text of the screen's TextView with this id. */
    protected static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /** Types the keyword into the screen's search view and submits it. */
    protected static void submit(Activity screen, String keyword) {
        EditText field = (EditText) ((ViewGroup) screen.findViewById(R.id.search_view)).getChildAt(0);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Runs the looper's clock until Picasso has handed the view its loaded image (it batches them on a delay). */
    protected static void waitForImage(ImageView view) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return view.getDrawable() instanceof BitmapDrawable;
        });
    }

    /** Opens the row's popup menu and taps its item with this id. */
    protected static void popup(View row, int itemId) {
        row.findViewById(R.id.ivMore).performClick();
        settle(20);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup", window != null && window.isShowing());
        ListView items = (ListView) window.getContentView();
        for (int i = 0; i < items.getCount(); i++) {
            if (((MenuItem) items.getItemAtPosition(i)).getItemId() == itemId) {
                items.performItemClick(null, i, i);
                settle(20);
                return;
            }
        }
        fail("no item " + itemId);
    }

    /** Answers the image chooser that the screen just started with a PNG from the gallery; returns the chooser. */
    protected static Intent pickImage(Activity screen) throws IOException {
        Uri uri = Uri.parse("content://gallery/images/" + System.nanoTime());
        byte[] png = Files.readAllBytes(Paths.get("stubs/images/product.png"));
        // A gallery opens the picked image afresh on each read, as the screens read it more than once.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        settle(20);
        return chooser;
    }
}
