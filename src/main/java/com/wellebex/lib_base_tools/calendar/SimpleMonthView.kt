/*
 * Draws each day cell of a month grid for the calendar library. onPreviewHook sizes the circle
 * from the cell size; the selected, scheme and text hooks then draw in each cell, given its
 * top-left corner.
 */
package com.wellebex.lib_base_tools.calendar

import android.content.Context
import android.graphics.Canvas
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

/** Month grid: a filled circle behind the selected day, a dot in the mark's colour under marked days. */
class SimpleMonthView(context: Context) : MonthView(context) {
    private var radius = 0f

    override fun onPreviewHook() {
        // The radius is 40% of the cell's shorter side, e.g. 100×80 px cells give 32 px.
        radius = minOf(mItemWidth, mItemHeight) * 0.4f
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSelectedPaint)
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // The dot's centre sits 0.7 radius below the cell centre and its radius is an eighth of
        // the circle's. A 32 px radius gives a 4 px dot 22.4 px down.
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f + radius * 0.7f, radius / 8, mSchemePaint)
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        // The first match wins: selected beats today, today beats days of other months, and those
        // beat marked days.
        val paint = when {
            isSelected -> mSelectTextPaint
            calendar.isCurrentDay -> mCurDayTextPaint
            !calendar.isCurrentMonth -> mOtherMonthTextPaint
            hasScheme -> mSchemeTextPaint
            else -> mCurMonthTextPaint
        }
        canvas.drawText(calendar.day.toString(), x + mItemWidth / 2f, y + mTextBaseLine, paint)
    }
}
