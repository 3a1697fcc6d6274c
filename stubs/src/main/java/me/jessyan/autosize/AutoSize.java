/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), written from this project's calls. It
 * leaves the screen density as the platform sets it.
 */
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
    }
}
