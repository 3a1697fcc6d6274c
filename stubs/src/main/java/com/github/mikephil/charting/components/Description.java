// Stands in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), written from the project's calls.
package com.github.mikephil.charting.components;

/** The chart's description text; the project only switches it off. */
public class Description extends ComponentBase {
}
