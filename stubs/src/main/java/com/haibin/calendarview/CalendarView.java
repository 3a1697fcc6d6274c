// Stands in for haibin CalendarView 3.7.x (com.haibin.calendarview), written from the project's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar: a WeekBar over a MonthView, turned with scrollToPre/Next or a sideways swipe.
 * It selects one day, or, once an OnCalendarRangeSelectListener is set (range mode), a start and an
 * end day. Days given to setSchemeDate carry their scheme text and colour. Weeks start on Sunday;
 * days from 1971 to 2100 can be chosen.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** Not called by this stand-in, which sets no limit on the length of a range. */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int MIN_YEAR = 1971, MAX_YEAR = 2100, WEEK_START_SUNDAY = 1;
    int selectedThemeColor = 0xFF375DE0;
    int selectedTextColor = Color.WHITE;
    int schemeThemeColor = 0xFFFF7A00;
    int schemeTextColor = 0xFF333333;
    int currentDayTextColor = 0xFFE04040;
    int currentMonthTextColor = 0xFF333333;
    int otherMonthTextColor = 0xFFCCCCCC;
    private final int curYear, curMonth, curDay;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int showYear, showMonth;
    private Calendar selected, rangeStart, rangeEnd;
    private boolean rangeMode;
    private WeekBar weekBar;
    private MonthView monthView;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        selected = day(curYear, curMonth, curDay);
        setWeekBar(WeekBar.class);
        setMonthView(DefaultMonthView.class);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    private Object create(Class<?> cls) {
        try {
            Constructor<?> c = cls.getDeclaredConstructor(Context.class);
            c.setAccessible(true);
            return c.newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName() + " needs a (Context) constructor", e);
        }
    }

    /** Replaces the weekday row with an instance of this WeekBar subclass. */
    public void setWeekBar(Class<?> cls) {
        WeekBar bar = (WeekBar) create(cls);
        if (weekBar != null) {
            removeView(weekBar);
        }
        weekBar = bar;
        addView(bar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bar.onWeekStartChange(WEEK_START_SUNDAY);
        if (!rangeMode && selected != null) {
            bar.onDateSelected(selected, WEEK_START_SUNDAY, false);
        }
    }

    /** Replaces the month grid with an instance of this MonthView subclass. */
    public void setMonthView(Class<?> cls) {
        MonthView view = (MonthView) create(cls);
        view.calendarView = this;
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setup(showYear, showMonth);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Switches to range mode: taps then choose a start day and an end day. */
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
        rangeMode = true;
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** Keys are Calendar.toString() (yyyyMMdd); each value's scheme and scheme colour mark its day. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) {
            schemes.putAll(map);
        }
        refresh();
    }

    /** The lunar text colour is accepted for the library's signature; no lunar text is drawn. */
    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        this.selectedThemeColor = selectedThemeColor;
        this.selectedTextColor = selectedTextColor;
        refresh();
    }

    public void scrollToPre(boolean smoothScroll) {
        if (showMonth > 1) {
            showMonth(showYear, showMonth - 1);
        } else if (showYear > MIN_YEAR) {
            showMonth(showYear - 1, 12);
        }
    }

    public void scrollToNext(boolean smoothScroll) {
        if (showMonth < 12) {
            showMonth(showYear, showMonth + 1);
        } else if (showYear < MAX_YEAR) {
            showMonth(showYear + 1, 1);
        }
    }

    /** Shows the day's month and, outside range mode, selects the day (telling the listener if asked). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        if (!valid(year, month, day)) {
            return;
        }
        Calendar c = day(year, month, day);
        if (!rangeMode) {
            selected = c;
            weekBar.onDateSelected(c, WEEK_START_SUNDAY, false);
        }
        showMonth(year, month);
        if (invokeListener && !rangeMode && selectListener != null) {
            selectListener.onCalendarSelect(c, false);
        }
    }

    /** Sets the start of a range (an invalid date is ignored); the end is then open. */
    public void setSelectStartCalendar(int year, int month, int day) {
        if (valid(year, month, day)) {
            rangeStart = day(year, month, day);
            rangeEnd = null;
            refresh();
        }
    }

    /** Selects this range in range mode; a range whose end is before its start is ignored. */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        if (!valid(startYear, startMonth, startDay) || !valid(endYear, endMonth, endDay)) {
            return;
        }
        Calendar start = day(startYear, startMonth, startDay), end = day(endYear, endMonth, endDay);
        if (end.compareDay(start) >= 0) {
            rangeMode = true;
            rangeStart = start;
            rangeEnd = end;
            refresh();
        }
    }

    private static boolean valid(int year, int month, int day) {
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12 || day < 1) {
            return false;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return day <= c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private void showMonth(int year, int month) {
        boolean changed = year != showYear || month != showMonth;
        showYear = year;
        showMonth = month;
        refresh();
        if (changed && monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    private void refresh() {
        if (monthView != null) {
            monthView.setup(showYear, showMonth);
        }
    }

    /** A day with today's flag and its mark from setSchemeDate. */
    private Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        java.util.Calendar j = java.util.Calendar.getInstance();
        j.clear();
        j.set(year, month - 1, day);
        c.setWeek(j.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        c.setCurrentMonth(true);
        c.setCurrentDay(year == curYear && month == curMonth && day == curDay);
        Calendar mark = schemes.get(c.toString());
        if (mark != null) {
            c.setScheme(mark.getScheme());
            c.setSchemeColor(mark.getSchemeColor());
        }
        return c;
    }

    /** Whole weeks from the Sunday on or before the 1st to the Saturday on or after the last day. */
    List<Calendar> monthItems(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int cells = (lead + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            Calendar d = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            d.setCurrentMonth(d.getYear() == year && d.getMonth() == month);
            items.add(d);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }

    boolean isSelected(Calendar c) {
        if (!rangeMode) {
            return c.sameDay(selected);
        }
        if (rangeStart == null) {
            return false;
        }
        if (rangeEnd == null) {
            return c.sameDay(rangeStart);
        }
        return c.compareDay(rangeStart) >= 0 && c.compareDay(rangeEnd) <= 0;
    }

    void onDayClicked(Calendar c) {
        if (c.getYear() < MIN_YEAR || c.getYear() > MAX_YEAR) {
            if (rangeMode && rangeListener != null) {
                rangeListener.onCalendarSelectOutOfRange(c);
            } else if (!rangeMode && selectListener != null) {
                selectListener.onCalendarOutOfRange(c);
            }
            return;
        }
        if (rangeMode) {
            boolean isEnd = rangeStart != null && rangeEnd == null && c.compareDay(rangeStart) >= 0;
            if (isEnd) {
                rangeEnd = c;
            } else {
                rangeStart = c;
                rangeEnd = null;
            }
            refresh();
            if (rangeListener != null) {
                rangeListener.onCalendarRangeSelect(c, isEnd);
            }
            return;
        }
        selected = c;
        weekBar.onDateSelected(c, WEEK_START_SUNDAY, true);
        showMonth(c.getYear(), c.getMonth());
        if (selectListener != null) {
            selectListener.onCalendarSelect(c, true);
        }
    }
}
