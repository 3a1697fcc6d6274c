// Stands in for haibin CalendarView 3.7.x (com.haibin.calendarview), written from the project's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row of weekday names above the month. This class shows 日 一 二 ... 六 (weeks start on Sunday);
 * a subclass passed to CalendarView.setWeekBar(Class) has a (Context) constructor, fills itself,
 * and may override the hooks below.
 */
public class WeekBar extends LinearLayout {
    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        if (getClass() == WeekBar.class) {
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            for (String name : NAMES) {
                TextView tv = new TextView(context);
                tv.setText(name);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, pad, 0, pad);
                addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    /** Called when a day is selected; weekStart is 1 for Sunday. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Called once the bar is in place, with the first day of the week (1 for Sunday). */
    protected void onWeekStartChange(int weekStart) {
    }

    /** The child index of the calendar's weekday, for weeks starting on weekStart (1 for Sunday). */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return (calendar.getWeek() - (weekStart - 1) + 7) % 7;
    }
}
