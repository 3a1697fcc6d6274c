// Stands in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), written from the project's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Slices in the set's colours (starting at the top, clockwise), a hole and a translucent ring, and
 * per slice its entry label and/or value, inside the slice or outside at the end of a value line.
 * Dragging turns the pie when rotation is enabled; a tap toggles the slice's highlight when
 * highlighting per tap is enabled.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float rotationAngle = 270f;
    private float downX, downY, lastAngle;
    private boolean moved;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Values are then drawn as percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public int getTransparentCircleColor() {
        return transparentCircleColor;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** In percent of the radius. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** No centre text is ever set by the project, so nothing is drawn there; the flag is kept. */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    private PieDataSet set() {
        return mData.getDataSets().get(0);
    }

    private float total() {
        float sum = 0f;
        for (int i = 0; i < set().getEntryCount(); i++) {
            sum += Math.abs(set().getEntryForIndex(i).getValue());
        }
        return sum;
    }

    private boolean outside() {
        return set().getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
    }

    private float radius() {
        float w = getWidth() - dp(extraOffsets[0] + extraOffsets[2]);
        float h = getHeight() - dp(extraOffsets[1] + extraOffsets[3]);
        float available = Math.min(w, h) / 2f - dp(set().getSelectionShift());
        return outside() ? available / (1f + set().getValueLinePart1Length() + 0.15f) : available;
    }

    private float centerX() {
        return dp(extraOffsets[0]) + (getWidth() - dp(extraOffsets[0] + extraOffsets[2])) / 2f;
    }

    private float centerY() {
        return dp(extraOffsets[1]) + (getHeight() - dp(extraOffsets[1] + extraOffsets[3])) / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = set();
        float total = total();
        float r = radius();
        if (total <= 0 || r <= 0) {
            return;
        }
        float cx = centerX(), cy = centerY();
        float hole = drawHole ? r * holeRadius / 100f : 0f;
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / r);
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            float mid = (float) Math.toRadians(angle + sweep / 2);
            float shift = isHighlighted(0, i) ? dp(set.getSelectionShift()) : 0f;
            float sx = cx + (float) Math.cos(mid) * shift, sy = cy + (float) Math.sin(mid) * shift;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(sx - r, sy - r, sx + r, sy + r), angle + gap / 2, Math.max(0f, sweep - gap), true, paint);
            angle += sweep;
        }
        if (drawHole) {
            float ring = r * transparentCircleRadius / 100f;
            if (ring > hole) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(cx, cy, ring, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, hole, paint);
        }
        drawLabels(canvas, set, total, r, hole, cx, cy);
    }

    private void drawLabels(Canvas canvas, PieDataSet set, float total, float r, float hole, float cx, float cy) {
        ValueFormatter formatter = mData.getValueFormatter();
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            String label = drawEntryLabels ? e.getLabel() : null;
            String value = null;
            if (set.isDrawValuesEnabled()) {
                float v = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                // This calls getFormattedValue directly. The library's pie renderer asks the
                // formatter for getPieLabel, so a formatter that overrides only getPieLabel
                // changes the text there but not here.
                value = formatter != null ? formatter.getFormattedValue(v) : String.valueOf(v);
            }
            if ((label == null || label.isEmpty()) && value == null) {
                continue;
            }
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            float tx, ty;
            if (outside()) {
                float start = hole + (r - hole) * set.getValueLinePart1OffsetPercentage() / 100f;
                float bend = r * (1f + set.getValueLinePart1Length());
                float x1 = cx + cos * bend, y1 = cy + sin * bend;
                tx = x1 + (cos >= 0 ? 1 : -1) * r * set.getValueLinePart2Length();
                ty = y1;
                paint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : Color.BLACK);
                paint.setStrokeWidth(dp(1));
                canvas.drawLine(cx + cos * start, cy + sin * start, x1, y1, paint);
                canvas.drawLine(x1, y1, tx, ty, paint);
                paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                tx += (cos >= 0 ? 1 : -1) * dp(3);
            } else {
                float at = (hole + r) / 2f;
                tx = cx + cos * at;
                ty = cy + sin * at;
                paint.setTextAlign(Paint.Align.CENTER);
            }
            if (label != null && !label.isEmpty()) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(label, tx, ty + (value == null ? paint.getTextSize() / 3 : 0), paint);
                ty += paint.getTextSize();
            }
            if (value != null) {
                paint.setColor(set.getValueTextColor(i));
                paint.setTextSize(dp(mData.getValueTextSize()));
                canvas.drawText(value, tx, ty + paint.getTextSize() / 3, paint);
            }
        }
    }

    private float angleOf(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centerY(), x - centerX()));
    }

    /** The slice under a point, or -1. */
    private int sliceAt(float x, float y) {
        float dx = x - centerX(), dy = y - centerY();
        float d = (float) Math.sqrt(dx * dx + dy * dy);
        float r = radius();
        if (d > r || (drawHole && d < r * holeRadius / 100f)) {
            return -1;
        }
        float a = ((angleOf(x, y) - rotationAngle) % 360f + 720f) % 360f;
        float total = total();
        float acc = 0f;
        for (int i = 0; i < set().getEntryCount(); i++) {
            acc += Math.abs(set().getEntryForIndex(i).getValue()) / total * 360f;
            if (a < acc) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getDataSetCount() == 0 || total() <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastAngle = angleOf(downX, downY);
                moved = false;
                if (getParent() != null && rotationEnabled) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                }
                if (moved && rotationEnabled) {
                    float a = angleOf(event.getX(), event.getY());
                    rotationAngle = (rotationAngle + a - lastAngle + 360f) % 360f;
                    lastAngle = a;
                    invalidate();
                }
                return true;
            // Here the rotation stops as soon as the finger lifts. The library can keep the pie
            // spinning and slow it down by the drag deceleration friction coefficient, which this
            // stub stores but never reads.
            case MotionEvent.ACTION_UP:
                if (!moved && isHighlightPerTapEnabled()) {
                    int slice = sliceAt(event.getX(), event.getY());
                    highlightValues(slice < 0 || isHighlighted(0, slice) ? null : new Highlight[]{new Highlight(slice, 0)});
                }
                return true;
            default:
                return true;
        }
    }
}
