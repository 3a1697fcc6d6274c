// Stands in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), written from the project's calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/** Holds the chart's zoom matrix; a bar chart stretches its x axis by the matrix's x scale. */
public class ViewPortHandler {
    private final Matrix matrix = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return matrix;
    }

    /** The x zoom, at least 1. */
    public float getScaleX() {
        float[] values = new float[9];
        matrix.getValues(values);
        return Math.max(1f, values[Matrix.MSCALE_X]);
    }
}
