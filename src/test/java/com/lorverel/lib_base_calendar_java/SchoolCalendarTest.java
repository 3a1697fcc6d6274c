/*
 * Checks the school calendar opened from the workbench: the month view, the remarks of the
 * selected day and the year list of weeks. Month cells are read by reflection from MonthView's
 * item list, which holds the mark and colour each day is drawn with. The year list is checked row
 * by row after scrolling each row into view, and its item decoration is asked how much room it
 * leaves above a row to find month headers.
 */
package com.lorverel.lib_base_calendar_java;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.AppTest;
import com.calvovan.yunpingtai.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.lorverel.lib_base_calendar_java.activity.SchoolCalendarAllJavaActivity;
import com.lorverel.lib_base_calendar_java.activity.SchoolCalendarJavaActivity;
import com.lorverel.lib_base_calendar_java.activity.SchoolCalendarJavaComActivity;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.lib_base_workbench.fragment.WorkbenchNetFragment;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

/** The school calendar from the workbench: the month with the term's coloured days, the day's remarks, the whole year. */
public class SchoolCalendarTest extends AppTest {

    @Test
    public void theMonthShowsColouredDaysAndTheDaysRemarksAndSearchShowsTheYear() throws Exception {
        MainNetActivity main = signIn("teacher", "123456");
        click(workbench(main), "校历");
        SchoolCalendarJavaComActivity calendar = follow(main);
        CalendarView month = calendar.getV().calendarView;
        // One remarks row means the selected day has loaded.
        waitFor(() -> calendar.getV().recycler.getChildCount() == 1);
        // Jumps to 1 October 2026 without animation; the remarks below belong to that day's week
        // and month.
        month.scrollToCalendar(2026, 10, 1, false, true);
        waitFor(() -> remarks(calendar.getV().recycler).contains("国庆节放假"));
        assertEquals("2026年10月", calendar.getV().educationalCalendarTime.getText().toString());
        // The row shows the date unpadded, as 2026-10-1.
        assertEquals("2026-10-1", text(calendar.getV().recycler, R.id.educational_calendar_time));
        assertEquals("周备注：国庆节放假\n月备注：国庆节放假7天，10月10日（周六）补10月7日的课", remarks(calendar.getV().recycler));
        Calendar national = day(month, 3);
        assertEquals("国庆节", national.getScheme());
        // The holiday on the 3rd is marked and drawn in its own colour, while the 8th carries no
        // mark.
        assertEquals(Color.parseColor("#E04040"), national.getSchemeColor());
        assertEquals(null, day(month, 8).getScheme());

        calendar.getV().calendarInclude.toolbarRightSearch.performClick();
        SchoolCalendarAllJavaActivity year = follow(calendar);
        RecyclerView rows = year.getV().recycler;
        waitFor(() -> row(rows, 0) != null);
        // Row 0 is week 1, starting 2026-09-07; row 4 starts four weeks later, at September 7 + 28
        // = 35, which is 5 October.
        assertEquals("第1周", text(row(rows, 0), R.id.educational_calendar_all_content_bottom_time));
        assertEquals("时间：2026-09-07~2026-09-13", text(row(rows, 0), R.id.educational_calendar_all_content_time));
        assertEquals("月备注：新生入学教育；9月10日教师节表彰大会\n周备注：新生入学教育、军训",
                text(row(rows, 0), R.id.educational_calendar_all_content));
        assertEquals("时间：2026-10-05~2026-10-11", text(row(rows, 4), R.id.educational_calendar_all_content_time));
        // a sticky month header stands above the first week of each month only
        assertEquals(List.of(true, false, false, false, true), List.of(header(rows, 0), header(rows, 1), header(rows, 2), header(rows, 3), header(rows, 4)));
    }

    @Test
    public void aDayOutsideTheTermsHasNoRemarks() throws Exception {
        MainNetActivity main = signIn("student", "123456");
        click(workbench(main), "教学校历");
        SchoolCalendarJavaActivity calendar = follow(main);
        CalendarView month = calendar.getV().calendarView;
        waitFor(() -> calendar.getV().recycler.getChildCount() == 1);
        // A day outside the terms has no week or month remarks, yet still carries the winter-break
        // mark.
        month.scrollToCalendar(2027, 2, 10, false, true);
        waitFor(() -> "2027-2-10".equals(text(calendar.getV().recycler, R.id.educational_calendar_time)));
        assertEquals("周备注：暂无\n月备注：暂无", remarks(calendar.getV().recycler));
        assertEquals("寒假", day(month, 10).getScheme());
    }

    // ---- helpers ----

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String remarks(RecyclerView list) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // An empty list gives an empty string, so waits can poll before the row exists.
        return list.getChildCount() == 0 ? "" : text(list, R.id.educational_calendar_address);
    }

    /** The day of the shown month as its cell holds it (with the mark it is drawn with). */
    @SuppressWarnings("unchecked")
    private static Calendar day(CalendarView view, int day) throws Exception {
        // mItems is private in MonthView, so it is read by reflection.
        Field items = MonthView.class.getDeclaredField("mItems");
        items.setAccessible(true);
        for (int i = 0; i < view.getChildCount(); i++)
            if (view.getChildAt(i) instanceof MonthView m)
                for (Calendar c : (List<Calendar>) items.get(m))
                    if (c.isCurrentMonth() && c.getDay() == day) return c;
        throw new AssertionError("no day " + day);
    }

    /** The row at this position of the list, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Only laid-out rows have holders, so the list scrolls and the looper drains first; null
        // means the row is still not laid out.
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** Whether the list leaves room above this row for a month header. */
    private static boolean header(RecyclerView list, int position) {
        Rect r = new Rect();
        // Asks the first decoration for the row's offsets with an empty State; a positive top
        // means room is left for a header.
        list.getItemDecorationAt(0).getItemOffsets(r, row(list, position), list, new RecyclerView.State());
        return r.top > 0;
    }

    /** Taps the workbench tab and returns the workbench's list once it shows the menu. */
    private View workbench(MainNetActivity main) {
        ((ViewGroup) main.getV().mainCommonTab.getChildAt(0)).getChildAt(1).performClick();
        // Waits until the workbench fragment exists and its list shows the teaching-management
        // entry.
        waitFor(() -> bench(main) != null && find(bench(main).getV().recycler, "教学管理") != null);
        return bench(main).getV().recycler;
    }

    private static WorkbenchNetFragment bench(MainNetActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WorkbenchNetFragment w) return w;
        return null;
    }

    private void click(View root, String text) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\"");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }
}
