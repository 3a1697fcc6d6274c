// Stands in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), written from the project's calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** What a chart reads from a data set. */
public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The colour for entry index; the colours repeat when there are fewer colours than entries. */
    int getColor(int index);

    int getValueTextColor(int index);

    void setValueTextColors(List<Integer> colors);

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();
}
