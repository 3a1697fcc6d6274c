// Stands in for Android-PickerView 4.1.x, written from the project's calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month, day, hour, minute and second wheels (those that setType turns off are hidden but keep
 * the start date's value), limited to setRangDate (default 1900-01-01 to 2100-12-31).
 */
public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private final WheelView[] wheels = new WheelView[6];
    /** Year, month (1-12), day, hour, minute, second. */
    private final int[] values = new int[6];
    private final int[] start, end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = fields(options.startDate, 1900, 1, 1);
        end = fields(options.endDate, 2100, 12, 31);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] d = fields(date, 0, 0, 0);
        System.arraycopy(d, 0, values, 0, 6);
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(IDS[i], options.labels[i]);
            if (wheels[i] != null) {
                wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
                final int k = i;
                wheels[i].setOnItemSelectedListener(index -> {
                    values[k] = min(k) + index;
                    refresh(k + 1);
                });
            }
        }
        refresh(0);
        onLayoutReady();
    }

    private static int[] fields(Calendar c, int y, int m, int d) {
        if (c == null) {
            return new int[]{y, m, d, 0, 0, 0};
        }
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** Lowest value of field k, given the fields before it; 0 for the time fields. */
    private int min(int k) {
        if (k > 2) {
            return 0;
        }
        for (int i = 0; i < k; i++) {
            if (values[i] != start[i]) {
                return k == 0 ? start[0] : 1;
            }
        }
        return start[k];
    }

    private int max(int k) {
        if (k > 2) {
            return k == 3 ? 23 : 59;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, 1);
        int natural = k == 0 ? end[0] : k == 1 ? 12 : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < k; i++) {
            if (values[i] != end[i]) {
                return natural;
            }
        }
        return Math.min(natural, end[k]);
    }

    /** Clamps fields from..5 to their ranges and refills their wheels. */
    private void refresh(int from) {
        for (int k = from; k < 6; k++) {
            int lo = min(k), hi = Math.max(min(k), max(k));
            values[k] = Math.max(lo, Math.min(hi, values[k]));
            if (wheels[k] != null) {
                List<String> items = new ArrayList<>();
                for (int v = lo; v <= hi; v++) {
                    items.add(k > 2 && v < 10 ? "0" + v : String.valueOf(v));
                }
                wheels[k].setItems(items);
                wheels[k].setCurrentItem(values[k] - lo);
            }
        }
    }

    /** Calls the OnTimeSelectListener with the date the wheels show. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), contentView);
        }
    }
}
