// Stands in for Android-PickerView 4.1.x (com.contrarywind:wheelview), written from the project's calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: dragging moves the items, releasing snaps to the nearest one, and a
 * tap on a row above or below the centre moves that row to the centre. The centre row is the current
 * item, drawn between two divider lines.
 */
public class WheelView extends View {
    /** Told the new current index after every drag or tap. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 7;
    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private int current;
    private float offset;
    private float downY, lastY;
    private boolean cyclic;
    private String label;
    private boolean centerLabel = true;
    private int centerColor = 0xFF2A2A2A, outColor = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5;
    private float lineSpacing = 1.6f;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Items are shown by IPickerViewData.getPickerViewText() where they implement it, else toString(). */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            for (Object o : list) {
                String s = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
                items.add(s == null ? "" : s);
            }
        }
        current = Math.max(0, Math.min(current, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int index) {
        current = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** The label follows the centre item only when centerLabel is true, else every item. */
    public void setLabel(String label, boolean centerLabel) {
        this.label = label;
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerColor = color;
    }

    public void setTextColorOut(int color) {
        outColor = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getFontSpacing() * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) Math.ceil(itemHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Rows are drawn flat at even spacing, unlike the library's wheel, which draws them on a
     * curved face.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        int n = items.size();
        if (n == 0) {
            return;
        }
        float pos = current - offset / h;
        int first = (int) Math.floor(pos) - VISIBLE_ROWS / 2 - 1;
        float baseShift = (paint.descent() + paint.ascent()) / 2;
        for (int i = first; i <= first + VISIBLE_ROWS + 2; i++) {
            int idx = cyclic ? ((i % n) + n) % n : i;
            if (idx < 0 || idx >= n) {
                continue;
            }
            float y = cy + (i - pos) * h;
            boolean center = Math.abs(y - cy) < h / 2;
            String text = items.get(idx);
            if (label != null && !centerLabel) {
                text += label;
            }
            paint.setColor(center ? centerColor : outColor);
            canvas.drawText(text, cx, y - baseShift, paint);
            if (center && label != null && centerLabel) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, cx + paint.measureText(text) / 2 + h / 6, y - baseShift, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = items.size();
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic && n > 0) {
                    offset = Math.max((current - (n - 1)) * h, Math.min(current * h, offset));
                }
                invalidate();
                return true;
            // Releasing only snaps to the nearest row or to the tapped row; unlike the library,
            // there is no fling that keeps the wheel turning with the finger's speed.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    target = current + Math.round((event.getY() - getHeight() / 2f) / h);
                } else {
                    target = Math.round(current - offset / h);
                }
                settle(target);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle(int target) {
        int n = items.size();
        offset = 0;
        if (n > 0) {
            current = cyclic ? ((target % n) + n) % n : Math.max(0, Math.min(target, n - 1));
        }
        invalidate();
        // The listener is called at once on each settle, where the library posts the call after a
        // short delay.
        if (listener != null && n > 0) {
            listener.onItemSelected(current);
        }
    }
}
