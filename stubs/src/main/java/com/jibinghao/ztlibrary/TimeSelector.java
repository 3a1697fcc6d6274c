// Stands in for ztlibrary's TimeSelector (com.jibinghao.ztlibrary), written from the project's calls.
package com.jibinghao.ztlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * A bottom dialog with Cancel and Confirm and time wheels. setType's three flags turn on the date
 * (year, month, day), the hour and the minute; without an hour wheel a 上午/下午 wheel picks the half
 * of the day, which starts at 00:00 or 12:00. Confirm passes the text shown and the time in
 * milliseconds. The wheels start at the current time on each show().
 */
public class TimeSelector {
    /**
     * Builds a new bottom dialog on each show() from settings held on one shared instance, so a
     * setting stays in place for later callers; without an activity, or while it is finishing,
     * show() does nothing. A type array shorter than three counts its missing flags as false. The
     * year wheel spans ten years before to ten after now, and changing year or month refills the
     * day wheel while keeping its index. Confirm takes the date from the wheels, or today's date
     * without a date wheel, and clears seconds. It takes the hour from the hour wheel, or half
     * times 12, and the minute from its wheel, or 0. For example, only the half wheel set to 下午
     * gives the text "下午" and today at 12:00.
     */
    public interface TimeSelectCallBack {
        void onTimeSelect(String content, long timestamp);
    }

    private static final TimeSelector INSTANCE = new TimeSelector();
    private Activity activity;
    private int cancelTextColor = Color.GRAY;
    private int confirmTextColor = Color.BLUE;
    private boolean blur;
    private boolean[] type = {true, true, true};
    private TimeSelectCallBack callBack;

    private TimeSelector() {
    }

    public static TimeSelector getInstance() {
        return INSTANCE;
    }

    public TimeSelector setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public TimeSelector setCancelTextColor(int color) {
        cancelTextColor = color;
        return this;
    }

    public TimeSelector setConfirmTextColor(int color) {
        confirmTextColor = color;
        return this;
    }

    /** Blurs what is behind the dialog. */
    public TimeSelector setBlur(boolean blur) {
        this.blur = blur;
        return this;
    }

    /** Date, hour, minute. */
    public TimeSelector setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimeSelector setTimeSelectCallBack(TimeSelectCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    private static List<String> range(int from, int to, String suffix) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add((i < 10 ? "0" : "") + i + suffix);
        }
        return list;
    }

    private static WheelView wheel(LinearLayout row, List<String> items, int current) {
        WheelView w = new WheelView(row.getContext());
        w.setItems(items);
        w.setCurrentItem(current);
        row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return w;
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Calendar now = Calendar.getInstance();
        int baseYear = now.get(Calendar.YEAR) - 10;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消", cancelTextColor);
        TextView confirm = button("确定", confirmTextColor);
        bar.addView(cancel);
        bar.addView(new android.view.View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout row = new LinearLayout(activity);
        root.addView(row);

        boolean date = type.length > 0 && type[0], hour = type.length > 1 && type[1], minute = type.length > 2 && type[2];
        WheelView year = null, month = null, day = null, half = null, hours = null, minutes = null;
        if (date) {
            year = wheel(row, range(baseYear, baseYear + 20, "年"), now.get(Calendar.YEAR) - baseYear);
            month = wheel(row, range(1, 12, "月"), now.get(Calendar.MONTH));
            day = wheel(row, range(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), "日"), now.get(Calendar.DAY_OF_MONTH) - 1);
            final WheelView y = year, m = month, d = day;
            WheelView.OnItemSelectedListener refillDays = index -> {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(baseYear + y.getCurrentItem(), m.getCurrentItem(), 1);
                int keep = d.getCurrentItem();
                d.setItems(range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
                d.setCurrentItem(keep);
            };
            year.setOnItemSelectedListener(refillDays);
            month.setOnItemSelectedListener(refillDays);
        }
        if (hour) {
            hours = wheel(row, range(0, 23, "时"), now.get(Calendar.HOUR_OF_DAY));
        } else {
            half = wheel(row, Arrays.asList("上午", "下午"), now.get(Calendar.HOUR_OF_DAY) < 12 ? 0 : 1);
        }
        if (minute) {
            minutes = wheel(row, range(0, 59, "分"), now.get(Calendar.MINUTE));
        }

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (blur) {
                w.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            }
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        final WheelView fy = year, fm = month, fd = day, fHalf = half, fh = hours, fmin = minutes;
        confirm.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            if (fy != null) {
                c.set(baseYear + fy.getCurrentItem(), fm.getCurrentItem(), fd.getCurrentItem() + 1);
            } else {
                c.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            }
            c.set(Calendar.HOUR_OF_DAY, fh != null ? fh.getCurrentItem() : fHalf.getCurrentItem() * 12);
            c.set(Calendar.MINUTE, fmin != null ? fmin.getCurrentItem() : 0);
            StringBuilder text = new StringBuilder();
            if (fy != null) {
                text.append(String.format(java.util.Locale.ROOT, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
            }
            if (fh != null) {
                text.append(text.length() > 0 ? " " : "").append(String.format(java.util.Locale.ROOT, "%02d", fh.getCurrentItem()));
                if (fmin != null) {
                    text.append(String.format(java.util.Locale.ROOT, ":%02d", fmin.getCurrentItem()));
                }
            } else {
                text.append(text.length() > 0 ? " " : "").append(fHalf.getCurrentItem() == 0 ? "上午" : "下午");
            }
            dialog.dismiss();
            if (callBack != null) {
                callBack.onTimeSelect(text.toString(), c.getTimeInMillis());
            }
        });
        dialog.show();
    }
}
