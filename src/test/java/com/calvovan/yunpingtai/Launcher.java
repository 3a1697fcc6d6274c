/*
 * Walks the app from its launcher screen onward, one activity at a time. Each round builds the
 * activity the previous one started and runs the main looper. It then records the screen and, when
 * a user is given, fills in and submits the login form. After that it polls for up to 8 s for new
 * dialogs and for the next started activity. The walk ends when a round sees no activity start
 * within 8 s, and then the backend stops. shown ensures each dialog is recorded only once, and
 * count numbers the saved pictures in the order they were taken.
 */
package com.calvovan.yunpingtai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_common_login.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import stubs.backend.Backend;

/**
 * The host's part of the README's start command (not a test: its name matches no test pattern; run
 * it with -Dtest=Launcher). It starts the backend stand-in on -Dport (8080), points the app's
 * server-address setting at it, gives the device an Android id, fires the manifest's launcher intent and runs the main looper. Each
 * screen and dialog that comes up is printed (its visible texts) and saved as a PNG in
 * target/screens; consent dialogs are answered 同意; given -Duser and -Dpassword it logs in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Launcher {
    /**
     * The application Robolectric created for this run.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final File screens = new File("target/screens");
    /**
     * Dialog objects already printed and saved; Dialog does not override equals, so the set holds
     * each object once.
     */
    private final Set<Dialog> shown = new HashSet<>();
    /**
     * Running number of saved pictures, used as the file-name prefix.
     */
    private int count;

    @Test
    public void start() throws Exception {
        // Integer.getInteger reads the port system property, falling back to 8080.
        Backend backend = Backend.start(Integer.getInteger("port", 8080));
        SPUtils.put(app, "ip_address", backend.baseUrl());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        System.out.println("backend stand-in at " + backend.baseUrl() + "; screens in " + screens.getAbsolutePath());
        screens.mkdirs();
        // Without a user property no login is attempted; the password defaults to empty.
        String user = System.getProperty("user"), password = System.getProperty("password", "");
        // The manifest's launcher intent; if the package has none, it is null and the loop never
        // runs.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            // asSubclass throws a ClassCastException if the started class is not an Activity.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // 1.5 s of looper runs let network answers and delayed posts settle before the screen
            // is captured.
            run(1500);
            show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            if (screen instanceof LoginActivity login && user != null) {
                login.getV().loginUserName.setText(user);
                login.getV().loginUserPassword.setText(password);
                login.getV().loginButton.performClick();
            }
            // Cleared so the wait below runs until a new start is seen or 8 s pass.
            next = null;
            for (long end = System.currentTimeMillis() + 8000; next == null && System.currentTimeMillis() < end; ) {
                run(100);
                Dialog d = ShadowDialog.getLatestDialog();
                // Only the latest dialog is looked at each 100 ms, and add returns false for one
                // already recorded, so a dialog that stays open is saved once.
                if (d != null && d.isShowing() && shown.add(d)) {
                    show("dialog", d.getWindow().getDecorView());
                    // Clicks whichever of the two confirm buttons the dialog has, so consent and
                    // reminder dialogs get answered.
                    for (int id : new int[]{R.id.tv_confirm, R.id.remind_confirm}) {
                        View agree = d.findViewById(id);
                        if (agree != null) agree.performClick();
                    }
                }
                // Starts from the activity are checked first, then starts made through the
                // application context.
                next = shadowOf(screen).getNextStartedActivity();
                if (next == null) next = shadowOf(app).getNextStartedActivity();
            }
        }
        backend.stop();
    }

    /**
     * Idles the main looper every 20 ms for the given wall-clock time, so work posted from
     * background threads gets run.
     */
    private void run(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the visible texts of a screen and saves its picture. */
    private void show(String name, View root) throws Exception {
        // e.g. the third capture, of the login screen, is saved as 03-LoginActivity.png.
        String file = String.format("%02d-%s.png", ++count, name);
        System.out.println("\n== " + name + " (" + file + ")");
        print(root);
        // A root not yet laid out (width 0) is measured at the exact screen width and at most the
        // screen height, which the class's w360dp-h720dp qualifiers fix.
        if (root.getWidth() == 0) root.measure(View.MeasureSpec.makeMeasureSpec(app.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(app.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.AT_MOST));
        if (root.getWidth() == 0) root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // Bitmap.createBitmap rejects zero sizes, hence the minimum of 1 px.
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (OutputStream out = new FileOutputStream(new File(screens, file))) {
            // PNG is lossless, so the quality argument has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth first, and an invisible view's whole subtree is skipped.
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView t) {
            // Shown text wins; an empty EditText prints its hint in brackets, e.g. hint "password"
            // prints "[password]", and any other empty text prints nothing.
            CharSequence s = t.getText().length() > 0 ? t.getText() : t instanceof EditText && t.getHint() != null ? "[" + t.getHint() + "]" : "";
            // Each line of multi-line text gets the same two-space indent.
            if (s.length() > 0) System.out.println("  " + s.toString().replace("\n", "\n  "));
        }
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i));
    }
}
