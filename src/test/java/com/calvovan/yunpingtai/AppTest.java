package com.calvovan.yunpingtai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorverel.lib_base_file_read.activity.ReadWebActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_common_login.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.backend.Backend;

/**
 * Base of the job tests: the backend stand-in runs in-process on a free port and the app's own
 * server-address setting (ip_address) points at it, as the login screen's address popup would; the
 * device reports an Android id, as a device does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;
    protected Application app;

    @Before
    public void startBackend() {
        backend = Backend.start(0);
        app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "ip_address", backend.baseUrl());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        reinitRouter();
        resetEventBus();
    }

    /** Screens of earlier tests stay subscribed to the default bus and would take its sticky events. */
    private static void resetEventBus() {
        try {
            Field f = EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric makes a new application for each test while ARouter's static state stays from
     * the first: start ARouter again on this test's application and main looper.
     */
    private void reinitRouter() {
        try {
            for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field f = c.getDeclaredField("hasInit");
                f.setAccessible(true);
                f.setBoolean(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ARouter.init(app);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Logs in through the login screen as a user does (consents given before) and returns the main
     * screen it opens.
     */
    protected MainNetActivity signIn(String user, String password) {
        SPUtils.put(app, "is_read_service_agreement", 1);
        SPUtils.put(app, "Agree", 2);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getV().loginUserName.setText(user);
        login.getV().loginUserPassword.setText(password);
        login.getV().loginButton.performClick();
        return follow(login);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started (from an activity or the application), or null. */
    protected Intent nextStarted(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        return i != null ? i : shadowOf(app).getNextStartedActivity();
    }

    /** The visible view showing exactly this text (depth first), or null. */
    protected static View find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView t && text.equals(t.getText().toString())) return v;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Brings up the web screen the app started, checks its title, and returns what the stand-in serves at the address it loads. */
    protected String webPage(Activity from, String title) throws IOException {
        ReadWebActivity web = follow(from);
        assertEquals(title, web.getV().fileRead.toolbarTitle.getText().toString());
        String url = shadowOf((WebView) ((ViewGroup) web.getV().x5Web).getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:" + backend.port() + "/"));
        return served(url);
    }

    /** The text the stand-in serves at this address (encoded as a browser does). */
    protected static String served(String url) throws IOException {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    /** Waits until the app starts this screen (a late start of another screen is skipped). */
    protected Intent started(Activity from, String screen) {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = nextStarted(from)) != null && String.valueOf(i[0].getComponent()).contains(screen));
        return i[0];
    }

    /** Waits for the latest showing dialog that holds a view with this id (a loading dialog may come after it). */
    protected Dialog dialogWith(int id) {
        Dialog[] d = new Dialog[1];
        waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(x -> x.isShowing() && x.findViewById(id) != null)
                .reduce((a, b) -> b).map(x -> d[0] = x).isPresent());
        return d[0];
    }

    /** Waits until the app starts an activity and brings it up, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(from)) != null);
        try {
            Class<T> cls = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            return Robolectric.buildActivity(cls, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
