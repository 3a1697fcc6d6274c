/*
 * Fills the week bar when it is built with seven centred TextViews of equal width, Sunday first.
 */
package com.wellebex.lib_base_tools.calendar

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.haibin.calendarview.WeekBar

/** The weekday names above the month (日 to 六), in grey on white. */
class SimpleWeekView(context: Context) : WeekBar(context) {
    init {
        setBackgroundColor(Color.WHITE)
        // 8 dp of vertical padding in pixels, e.g. 16 px at density 2.
        val pad = (8 * resources.displayMetrics.density).toInt()
        for (name in arrayOf("日", "一", "二", "三", "四", "五", "六")) {
            // Width 0 with weight 1 gives each name a seventh of the bar.
            addView(TextView(context).apply {
                text = name
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#999999"))
                setPadding(0, pad, 0, pad)
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
