// Stands in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), written from the project's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bars in their sets' colours over a left y axis and a bottom x axis, with the values above (or at
 * the top inside) the bars. The view port's x scale widens the plot; it can then be dragged sideways.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Returned for settings but never drawn here; the library draws the right axis whenever it is
     * enabled, as it is by default.
     */
    private final YAxis axisRight = new YAxis();
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean doubleTapToZoom = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private int maxVisibleValueCount = 100;
    private float translateX;
    private float lastTouchX;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Shadows behind bars are not drawn by this stand-in; the flag is kept. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Zooming by gesture is not offered by this stand-in; the flag is kept. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /** Values are drawn only while the chart has at most this many entries. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /**
     * Kept only, as this stub has no zoom gesture for the flag to change.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * Kept only: no grid background is filled here, unlike the library, which fills the plot area
     * when this is set.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Rounds a raw step up to 1, 2, 5 or 10 times a power of ten: raw 23 has magnitude 10 and n
     * 2.3, giving 50; the library's axis rounds its interval to one significant digit instead,
     * giving 20 for 23, so grid lines can differ.
     */
    private static float niceStep(float raw) {
        if (raw <= 0) {
            return 1f;
        }
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float n = raw / magnitude;
        return (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude;
    }

    private static String format(ValueFormatter formatter, float value) {
        if (formatter != null) {
            String s = formatter.getFormattedValue(value);
            return s == null ? "" : s;
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarData data = mData;
        // y range: from the axis minimum (or the data) up to the highest bar plus spaceTop percent.
        float yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? Math.min(0f, data.getYMin()) : axisLeft.getAxisMinimum();
        float yTarget = Math.max(data.getYMax(), yMin) * (1 + axisLeft.getSpaceTop() / 100f);
        float step = niceStep((yTarget - yMin) / (axisLeft.getLabelCount() - 1));
        float yMax = yMin + (float) Math.max(1, Math.ceil((yTarget - yMin) / step)) * step;
        float half = Math.max(0.5f, data.getBarWidth() / 2f);
        float xMin = data.getXMin() - half, xMax = data.getXMax() + half;

        paint.setTextSize(dp(axisLeft.getTextSize()));
        float yLabelWidth = axisLeft.isEnabled() ? paint.measureText(axisLeft.label(yMax)) + dp(6) : 0f;
        float left = dp(extraOffsets[0]) + dp(8) + yLabelWidth;
        float right = getWidth() - dp(extraOffsets[2]) - dp(8);
        float top = dp(extraOffsets[1]) + dp(8) + dp(data.getValueTextSize());
        float bottom = getHeight() - dp(extraOffsets[3]) - dp(8) - (xAxis.isEnabled() ? dp(xAxis.getTextSize()) + dp(6) : 0f);
        float width = right - left, height = bottom - top;
        if (width <= 0 || height <= 0) {
            return;
        }
        float fullWidth = width * getViewPortHandler().getScaleX();
        translateX = Math.max(width - fullWidth, Math.min(0f, translateX));

        // y labels and horizontal grid lines
        paint.setTextAlign(Paint.Align.RIGHT);
        for (float v = yMin; v <= yMax + step / 2; v += step) {
            float y = bottom - (v - yMin) / (yMax - yMin) * height;
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
            canvas.drawLine(left, y, right, y, paint);
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.label(v), left - dp(6), y + paint.getTextSize() / 3, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(dp(axisLeft.getAxisLineWidth()));
            canvas.drawLine(left, top, left, bottom, paint);
        }

        canvas.save();
        canvas.clipRect(left, top - dp(data.getValueTextSize()), right, getHeight());
        // x labels, one per granularity step
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(xAxis.getTextSize()));
        float xStep = Math.max(xAxis.getGranularity(), 1e-3f);
        for (float v = (float) Math.ceil(xMin / xStep) * xStep; v <= xMax; v += xStep) {
            float x = left + translateX + (v - xMin) / (xMax - xMin) * fullWidth;
            if (xAxis.isEnabled()) {
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(xAxis.label(v), x, bottom + dp(4) + paint.getTextSize(), paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(left, bottom, right, bottom, paint);
        }

        // bars, revealed up to phaseX of the x range, and their values
        int entryCount = 0;
        for (IBarDataSet set : data.getDataSets()) {
            entryCount += set.getEntryCount();
        }
        float baseY = bottom - (Math.max(0f, yMin) - yMin) / (yMax - yMin) * height;
        paint.setTextSize(dp(data.getValueTextSize()));
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e.getX() > xMin + phaseX * (xMax - xMin)) {
                    continue;
                }
                float x0 = left + translateX + (e.getX() - data.getBarWidth() / 2 - xMin) / (xMax - xMin) * fullWidth;
                float x1 = left + translateX + (e.getX() + data.getBarWidth() / 2 - xMin) / (xMax - xMin) * fullWidth;
                float y = bottom - (e.getY() - yMin) / (yMax - yMin) * height;
                paint.setColor(set.getColor(i));
                canvas.drawRect(x0, Math.min(y, baseY), x1, Math.max(y, baseY), paint);
                // The library also multiplies the limit by the x zoom and needs fewer entries than
                // the limit, not at most as many.
                if (set.isDrawValuesEnabled() && entryCount <= maxVisibleValueCount) {
                    paint.setColor(set.getValueTextColor(i));
                    float ty = drawValueAboveBar ? Math.min(y, baseY) - dp(4) : Math.min(y, baseY) + paint.getTextSize() + dp(2);
                    canvas.drawText(format(data.getValueFormatter(), e.getY()), (x0 + x1) / 2, ty, paint);
                }
            }
        }
        canvas.restore();
    }

    /** A sideways drag moves a widened plot while dragging is enabled. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Drags move the plot only sideways and stop on release; the library's chart also drags
        // vertically when zoomed, keeps moving after a fling and highlights a tapped bar.
        if (!dragEnabled || getViewPortHandler().getScaleX() <= 1f) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                translateX += event.getX() - lastTouchX;
                lastTouchX = event.getX();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
