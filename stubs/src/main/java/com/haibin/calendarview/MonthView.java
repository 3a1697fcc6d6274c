// Stands in for haibin CalendarView 3.7.x (com.haibin.calendarview), written from the project's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One month as a grid of days, weeks starting on Sunday, with the neighbour months' days filling the
 * first and last rows. Subclasses (CalendarView.setMonthView(Class), with a (Context) constructor)
 * draw each cell: onDrawSelected for a selected day (return true to have its scheme drawn too),
 * onDrawScheme for a marked day (mSchemePaint already has its colour), then onDrawText. A tap selects
 * a day; a sideways swipe turns the month.
 */
public abstract class MonthView extends View {
    protected final Paint mCurMonthTextPaint = textPaint();
    protected final Paint mOtherMonthTextPaint = textPaint();
    protected final Paint mCurDayTextPaint = textPaint();
    protected final Paint mSchemeTextPaint = textPaint();
    protected final Paint mSelectTextPaint = textPaint();
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected int mYear;
    protected int mMonth;
    protected int mLineCount;
    protected List<Calendar> mItems = new ArrayList<>();
    CalendarView calendarView;
    private float downX, downY;

    public MonthView(Context context) {
        super(context);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint}) {
            p.setTextSize(size);
        }
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    private static Paint textPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    /** Called before the cells are drawn, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Called before each cell is drawn. */
    protected void onLoopStart(int x, int y) {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Fills the grid for this month (1-12) with the view's marks and colours. */
    void setup(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems = calendarView.monthItems(year, month);
        mLineCount = mItems.size() / 7;
        mCurMonthTextPaint.setColor(calendarView.currentMonthTextColor);
        mOtherMonthTextPaint.setColor(calendarView.otherMonthTextColor);
        mCurDayTextPaint.setColor(calendarView.currentDayTextColor);
        mSchemeTextPaint.setColor(calendarView.schemeTextColor);
        mSelectTextPaint.setColor(calendarView.selectedTextColor);
        mSelectedPaint.setColor(calendarView.selectedThemeColor);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are a fixed 48dp here, while the library takes the row height from the
        // CalendarView's calendar_height attribute.
        int rowHeight = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), Math.max(1, mLineCount) * rowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty() || calendarView == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / mLineCount;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean selected = calendarView.isSelected(c);
            boolean hasScheme = c.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !selected || onDrawSelected(canvas, c, x, y, true);
                if (drawScheme) {
                    mSchemePaint.setColor(c.getSchemeColor() != 0 ? c.getSchemeColor() : calendarView.schemeThemeColor);
                    onDrawScheme(canvas, c, x, y);
                }
            } else if (selected) {
                onDrawSelected(canvas, c, x, y, false);
            }
            onDrawText(canvas, c, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // In this stub, a sideways drag longer than a quarter of the width, and longer
                // than it is tall, turns the month. In the library, the month pager does the
                // paging, not this view.
                if (Math.abs(dx) > getWidth() / 4f && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    if (dx < 0) {
                        calendarView.scrollToNext(true);
                    } else {
                        calendarView.scrollToPre(true);
                    }
                } else if (mItemWidth > 0 && mItemHeight > 0) {
                    int col = Math.min(6, (int) (event.getX() / mItemWidth));
                    int row = (int) (event.getY() / mItemHeight);
                    int index = row * 7 + col;
                    if (index >= 0 && index < mItems.size()) {
                        calendarView.onDayClicked(mItems.get(index));
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
