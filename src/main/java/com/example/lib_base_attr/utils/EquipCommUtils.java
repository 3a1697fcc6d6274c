/*
 * Reads the display width in pixels from the context's resources, at its current orientation.
 */
package com.example.lib_base_attr.utils;

import android.content.Context;

public class EquipCommUtils {

    /**
     * Screen width in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
