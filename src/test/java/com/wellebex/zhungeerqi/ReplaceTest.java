/*
 * Tests the 顶课通知 list, reached by switching to the second main tab and tapping that workbench
 * item. open signs in, finds the item, runs any setup passed to it and follows the activity that
 * starts. list waits for the ReplaceListFragment pages and returns one tab's RecyclerView: tab 0
 * rows name the 被顶课人 and tab 1 rows name the 顶课人. A row is read as the list of its visible texts,
 * and dates are set through the picker dialog's wheels. Data loads asynchronously, so almost every
 * check waits for a row count or a text.
 */
package com.wellebex.zhungeerqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_base_workbench.fragment.WorkbenchNetFragment;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.zhungeerqi.ui.activity.replace.my_list.ReplaceListActivity;
import com.wellebex.zhungeerqi.ui.fragment.replace.ReplaceListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 顶课通知: the teacher's substitute lessons, from the workbench, against the stand-in. */
public class ReplaceTest extends AppTest {

    @Test
    public void bothTabsListTheTeachersLessonsAndTheDetailMarksOneRead() {
        ReplaceListActivity screen = open();
        RecyclerView mine = list(screen, 0);
        waitFor(() -> rows(mine) == 2);
        // A row's visible texts in order: the date line, the read state, the class, the other
        // teacher and the reason.
        assertEquals(List.of("2024-06-04  星期二  第三节", "未读", "班级：2023级软件技术2班", "被顶课人：赵强", "原因：出差"), texts(row(mine, 0)));
        // Tapping a row opens the detail dialog, and confirming it marks the lesson read.
        row(mine, 0).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("顶课通知", ((TextView) d.findViewById(R.id.newtype_title)).getText().toString());
        assertTrue(((TextView) d.findViewById(R.id.newtype_name)).getText().toString().contains("由于出差将“赵强”的课由“张明”顶替"));
        d.findViewById(R.id.newtype_ok).performClick();
        waitFor(() -> texts(row(mine, 0)).contains("已读"));
        // The backend's lesson with id 2 now lists the signed-in user's id in readBy.
        assertEquals(List.of("u1001"), backend.store().get("replaces", 2).get("readBy"));

        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The second page exists only after the tab switch, so list waits until it appears.
        RecyclerView theirs = list(screen, 1);
        waitFor(() -> rows(theirs) == 1);
        assertEquals(List.of("2024-05-20  星期一  第五节", "未读", "班级：2023级软件技术1班", "顶课人：陈静", "原因：事假"), texts(row(theirs, 0)));
    }

    @Test
    public void aLongListLoadsMoreAndTheDatesNarrowIt() {
        // Adds twelve lessons, ids 10 to 21, each covered by the signed-in user, so the first tab
        // has enough rows to need loading more.
        for (int i = 10; i < 22; i++)
            backend.store().add("replaces", new HashMap<>(Map.of("id", i, "dkrUser", "u1001", "bdkrUser", "u1003",
                    "dksj", "2024-03-" + i + " 08:00:00", "xqj", 1, "jc", 2, "objtwo", "2023级软件技术1班", "leavecause", "病假")));
        ReplaceListActivity screen = open();
        RecyclerView mine = list(screen, 0);
        // Waiting for at least 11 rows and then scrolling to position 11 asks for the next load,
        // after which 14 rows are expected.
        waitFor(() -> rows(mine) >= 11);
        mine.scrollToPosition(11);
        waitFor(() -> rows(mine) == 14);

        // An end date before the start date is refused with a toast. A valid end date then narrows
        // the list to one lesson.
        pickDate(screen, R.id.teacher_audit_start_time, 2024, 5, 1);
        pickDate(screen, R.id.teacher_audit_end_time, 2024, 4, 1);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(screen, R.id.teacher_audit_end_time, 2024, 5, 31);
        waitFor(() -> rows(mine) == 1);
        assertTrue(texts(row(mine, 0)).contains("2024-05-13  星期一  第一节"));
    }

    @Test
    public void aRefusedDateKeepsTheOtherEndOfTheRange() {
        ReplaceListActivity screen = open();
        RecyclerView mine = list(screen, 0);
        waitFor(() -> rows(mine) == 2);
        pickDate(screen, R.id.teacher_audit_start_time, 2024, 5, 1);
        pickDate(screen, R.id.teacher_audit_end_time, 2024, 5, 31);
        waitFor(() -> rows(mine) == 1);

        // Each refused pick shows its toast and leaves the range as it was, so the list keeps its
        // single row.
        pickDate(screen, R.id.teacher_audit_start_time, 2024, 6, 10);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        pickDate(screen, R.id.teacher_audit_end_time, 2024, 4, 1);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        // The start date is refused again after the refused end date, which shows that it is still
        // compared with the earlier valid end.
        pickDate(screen, R.id.teacher_audit_start_time, 2024, 6, 10);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(mine));
        assertTrue(texts(row(mine, 0)).contains("2024-05-13  星期一  第一节"));
    }

    @Test
    public void aRefusedLoadShowsTheServersMessageAndARetry() {
        // The token is replaced after sign-in but before the list opens, so the list's first
        // request is refused.
        ReplaceListActivity screen = open(() -> SPUtils.put(app, "token", "expired"));
        RecyclerView mine = list(screen, 0);
        waitFor(() -> "token失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The empty view shows its refresh hint, and no rows are loaded.
        waitFor(() -> texts(mine).contains(app.getString(R.string.no_data_hint_refresh)));
        assertEquals(0, rows(mine));
    }

    // ---- helpers ----

    private ReplaceListActivity open(Runnable... before) {
        MainNetActivity main = signIn("teacher", "123456");
        ((ViewGroup) main.getV().mainCommonTab.getChildAt(0)).getChildAt(1).performClick();
        // One-element array so the lambda can store the item it finds.
        View[] item = new View[1];
        // The workbench fills in asynchronously, so each check scans every WorkbenchNetFragment
        // that has a view, row by row, for the 顶课通知 text.
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof WorkbenchNetFragment w && w.getView() != null) {
                    RecyclerView bench = w.getV().recycler;
                    for (int i = 0; item[0] == null && i < bench.getAdapter().getItemCount(); i++) item[0] = find(row(bench, i), "顶课通知");
                }
            return item[0] != null;
        });
        // Setup runs after sign-in and once the item exists, but before the tap.
        for (Runnable r : before) r.run();
        // find returns the text view, so the code climbs to the first ancestor with a click
        // listener, which is the clickable item.
        View v = item[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        return follow(main);
    }

    private RecyclerView list(ReplaceListActivity screen, int tab) {
        // Pages are collected again on each check because the pager adds fragments over time. A
        // tab is ready once there are more pages than its index.
        List<Fragment> pages = new ArrayList<>();
        waitFor(() -> {
            pages.clear();
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof ReplaceListFragment) pages.add(f);
            return pages.size() > tab;
        });
        return pages.get(tab).requireView().findViewById(R.id.teacher_oneself_apply_recycler);
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than laid-out views, so rows that are off screen count
        // too.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View row(RecyclerView list, int n) {
        // Scrolling and then draining the main looper lays out row n, so findViewByPosition can
        // return it.
        list.scrollToPosition(n);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(n);
    }

    /** Taps a date field, turns the picker to this day and confirms. */
    private void pickDate(ReplaceListActivity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        Dialog[] d = new Dialog[1];
        // Waits for a showing dialog that contains the year wheel, so an earlier dialog is not
        // used.
        waitFor(() -> (d[0] = ShadowDialog.getLatestDialog()) != null && d[0].isShowing() && d[0].findViewById(R.id.year) != null);
        // The indices assume the wheels start at year 1900, month 1 and day 1; for example, day 1
        // is index 0 and month 12 is index 11.
        int[] ids = {R.id.year, R.id.month, R.id.day}, at = {year - 1900, month - 1, day - 1};
        for (int k = 0; k < 3; k++) {
            WheelView w = d[0].findViewById(ids[k]);
            // Each wheel is moved to its index and then touched briefly at its vertical middle, as
            // a finger would leave it there.
            w.setCurrentItem(at[k]);
            long t = SystemClock.uptimeMillis();
            w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, w.getHeight() / 2f, 0));
            w.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 1, w.getHeight() / 2f, 0));
        }
        d[0].findViewById(R.id.tv_finish).performClick();
        // An always-true waitFor serves as a pause, so the picker's result and any reload it
        // starts take effect before the caller checks.
        waitFor(() -> true);
    }

    private List<String> texts(View v) {
        waitFor(() -> true);
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Views that are not visible are skipped along with their children, and empty TextViews
        // are left out, so only the texts on screen are collected.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
}
