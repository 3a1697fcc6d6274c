// Stands in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), written from the project's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Settings shared by the x and y axes; widths are in dp. */
public abstract class AxisBase extends ComponentBase {
    private float granularity = 1f;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private float gridLineWidth = 1f;
    private boolean drawAxisLine = true;
    private int labelCount = 6;
    private ValueFormatter valueFormatter;
    private Float axisMinimum;

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float value) {
        granularity = value;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int value) {
        gridColor = value;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int value) {
        axisLineColor = value;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float value) {
        axisLineWidth = value;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float value) {
        gridLineWidth = value;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean value) {
        drawAxisLine = value;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** force is accepted for the library's signature; labels are always spread evenly here. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, count);
    }

    /** Null when none was set. */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter value) {
        valueFormatter = value;
    }

    /** The set minimum, or NaN when the axis starts from the data. */
    public float getAxisMinimum() {
        return axisMinimum == null ? Float.NaN : axisMinimum;
    }

    public void setAxisMinimum(float value) {
        axisMinimum = value;
    }

    /** The label for an axis value: the formatter's text, or the number without a needless ".0". */
    public String label(float value) {
        if (valueFormatter != null) {
            String s = valueFormatter.getFormattedValue(value);
            return s == null ? "" : s;
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
