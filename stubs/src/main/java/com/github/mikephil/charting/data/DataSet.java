// Stands in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), written from the project's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Entries with a label, their colours and how their values are drawn. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private List<Integer> valueColors = new ArrayList<>(Collections.singletonList(Color.BLACK));
    private boolean drawValues = true;
    private boolean drawIcons = true;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public int getColor() {
        return colors.get(0);
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setColor(int color) {
        colors = new ArrayList<>(Collections.singletonList(color));
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** An empty or null list keeps the colours as they were. */
    public void setColors(List<Integer> colors) {
        // The library assigns the given list as it is, without this check.
        if (colors != null && !colors.isEmpty()) {
            this.colors = colors;
        }
    }

    public int getValueTextColor() {
        return valueColors.get(0);
    }

    @Override
    public int getValueTextColor(int index) {
        return valueColors.get(index % valueColors.size());
    }

    public void setValueTextColor(int color) {
        valueColors = new ArrayList<>(Collections.singletonList(color));
    }

    /**
     * This stub ignores a null or empty list, while the library stores whatever list it is given.
     */
    @Override
    public void setValueTextColors(List<Integer> colors) {
        if (colors != null && !colors.isEmpty()) {
            valueColors = colors;
        }
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** Icons are not drawn by this stand-in; the flag is kept. */
    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }
}
