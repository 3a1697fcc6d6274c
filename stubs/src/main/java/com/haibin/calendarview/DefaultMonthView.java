// Stands in for haibin CalendarView 3.7.x (com.haibin.calendarview), written from the project's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** The month view used until setMonthView: a filled circle for selected days, a pale one for marked days. */
class DefaultMonthView extends MonthView {
    /**
     * Draws each day cell of the month grid: selected days get a filled circle of 0.4 times the
     * smaller cell side, marked days a translucent circle, and the day number uses a paint chosen
     * by selection, today, month and mark.
     */
    DefaultMonthView(Context context) {
        super(context);
    }

    private float radius() {
        return Math.min(mItemWidth, mItemHeight) * 0.4f;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius(), mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemePaint.setAlpha(0x55);
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius(), mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        String text = String.valueOf(calendar.getDay());
        float cx = x + mItemWidth / 2f, base = y + mTextBaseLine;
        if (isSelected) {
            canvas.drawText(text, cx, base, mSelectTextPaint);
        } else if (calendar.isCurrentDay()) {
            canvas.drawText(text, cx, base, mCurDayTextPaint);
        } else if (!calendar.isCurrentMonth()) {
            canvas.drawText(text, cx, base, mOtherMonthTextPaint);
        } else {
            canvas.drawText(text, cx, base, hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
        }
    }
}
