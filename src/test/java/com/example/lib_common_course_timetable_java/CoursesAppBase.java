package com.example.lib_common_course_timetable_java;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.contrarywind.view.WheelView;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_base_workbench.fragment.WorkbenchNetFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the timetable and course-change tests: a workbench function, lists, wheels and dates. */
public abstract class CoursesAppBase extends AppTest {
    /** The intent of the last screen brought up by {@link #open}. */
    protected Intent started;

    /** Signs in as the teacher and opens the workbench function with this title. */
    protected <T extends Activity> T openFunction(String title) {
        MainNetActivity main = signIn("teacher", "123456");
        ((ViewGroup) main.getV().mainCommonTab.getChildAt(0)).getChildAt(1).performClick();
        WorkbenchNetFragment[] bench = new WorkbenchNetFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof WorkbenchNetFragment w && w.isVisible()) bench[0] = w;
            return bench[0] != null && reveal(bench[0].getV().recycler, title) != null;
        });
        click(reveal(bench[0].getV().recycler, title));
        return open(main);
    }

    /** Waits for the next screen the app starts and brings it up. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Activity from) {
        waitFor(() -> (started = nextStarted(from)) != null);
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view showing exactly this text; a list is scrolled row by row until one does. */
    protected View reveal(View root, String text) {
        idle();
        View v = find(root, text);
        if (root instanceof RecyclerView list && list.getAdapter() != null)
            for (int i = 0; v == null && i < list.getAdapter().getItemCount(); i++) v = find(row(list, i), text);
        return v;
    }

    protected List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        idle();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }

    /** Taps the view or the nearest enclosing view that listens for taps. */
    protected void click(View v) {
        if (v == null) throw new AssertionError("nothing to tap");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The n-th row of a list, scrolled to. */
    protected View row(RecyclerView list, int n) {
        list.scrollToPosition(n);
        idle();
        return list.getLayoutManager().findViewByPosition(n);
    }

    /** Taps the child view with this id in the n-th row. */
    protected void childClick(RecyclerView list, int n, int id) {
        row(list, n).findViewById(id).performClick();
        idle();
    }

    /** Taps a list row the way a finger does (for lists that watch touches). */
    protected void tap(RecyclerView list, int n) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // not a double tap
        View c = row(list, n);
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps the row of a list that shows this text. */
    protected void tap(RecyclerView list, String text) {
        waitFor(() -> reveal(list, text) != null);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (find(row(list, i), text) != null) {
                tap(list, i);
                return;
            }
    }

    /** The latest open dialog that holds a view with this id (the main screen may open others meanwhile). */
    protected Dialog dialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        return null;
    }

    /** Whether a wheel picker with n choices (n < 0: any) is open. */
    protected boolean wheelShows(int n) {
        Dialog d = dialog(R.id.options1);
        return d != null && (n < 0 || ((WheelView) d.findViewById(R.id.options1)).getItemsCount() == n);
    }

    /** The number of rows of a list (without the adapter's footer). */
    protected int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Waits for a wheel picker to open, turns it to choice i and confirms. */
    protected void pick(int i) {
        waitFor(() -> wheelShows(-1));
        Dialog d = dialog(R.id.options1);
        ((WheelView) d.findViewById(R.id.options1)).setCurrentItem(i);
        d.findViewById(R.id.tv_finish).performClick();
        idle();
    }

    /** Turns the open date picker to this day and confirms. */
    protected void pickDate(int year, int month, int day) {
        int[] ids = {R.id.year, R.id.month, R.id.day}, at = {year - 1900, month - 1, day - 1};
        Dialog d = dialog(R.id.year);
        for (int k = 0; k < 3; k++) {
            WheelView w = d.findViewById(ids[k]);
            w.setCurrentItem(at[k]);
            long t = SystemClock.uptimeMillis();
            w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, w.getHeight() / 2f, 0));
            w.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 1, w.getHeight() / 2f, 0));
        }
        d.findViewById(R.id.tv_finish).performClick();
        idle();
    }
}
