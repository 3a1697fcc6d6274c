/*
 * Reads the display's width and height in pixels from the display metrics of the given context's
 * resources.
 */
package com.lorverel.lib_base_main;

import android.content.Context;
import android.util.DisplayMetrics;

/** Size of the display in pixels. */
public class DensityUtils {
    public static int getDisplayWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
