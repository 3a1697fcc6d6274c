package com.example.lib_base_attendance_statistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_base_workbench.fragment.WorkbenchNetFragment;


import java.util.ArrayList;
import java.util.List;

/** Base of the tests of workbench functions: open one from the workbench tab, read and tap what a screen shows. */
public abstract class FunctionTest extends AppTest {

    /** Signs in, taps the workbench tab and the function of this name (then each child in the child menu); returns the screen it opens. */
    protected <T extends Activity> T open(String user, String function, String... children) {
        MainNetActivity main = signIn(user, "123456");
        ((ViewGroup) main.getV().mainCommonTab.getChildAt(0)).getChildAt(1).performClick();
        WorkbenchNetFragment[] bench = new WorkbenchNetFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof WorkbenchNetFragment w && w.isVisible()) bench[0] = w;
            return bench[0] != null && reveal(bench[0].getV().recycler, function) != null;
        });
        click(bench[0].getV().recycler, function);
        for (String child : children) {
            android.app.Dialog dialog = dialogWith(R.id.recycler);
            RecyclerView menu = dialog.findViewById(R.id.recycler);
            waitFor(() -> reveal(menu, child) != null);
            // the child menu is a carousel: a tap centres an item, a tap on the centred one opens it
            for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
                if (row == null || find(row.itemView, child) == null) continue;
                row.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                if (dialog.isShowing()) menu.findViewHolderForAdapterPosition(i).itemView.performClick();
                break;
            }
        }
        return follow(main);
    }

    /** The texts a screen shows. */
    protected List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the view shows this text (lists are scrolled row by row). */
    protected void waitShows(View root, String text) {
        waitFor(() -> reveal(root, text) != null);
    }

    /** The view showing this text (or, with a trailing "*", starting with it); a list is scrolled row by row until one shows it. */
    protected View reveal(View root, String text) {
        idle();
        View v = find(root, text);
        if (root instanceof RecyclerView list && list.getAdapter() != null)
            for (int i = 0; v == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle();
                v = find(list.getLayoutManager().findViewByPosition(i), text);
            }
        return v;
    }

    /** Taps the view showing this text: the nearest enclosing view that listens for taps. */
    protected void click(View root, String text) {
        View v = reveal(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    protected static View find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView t && (text.endsWith("*") ? t.getText().toString().startsWith(text.substring(0, text.length() - 1))
                : text.equals(t.getText().toString()))) return v;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The texts shown under a view, in layout order. */
    protected List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        idle();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
}
