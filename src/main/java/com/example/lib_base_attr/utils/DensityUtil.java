/*
 * Converts dp to pixels, rounding half up: 10 dp at density 2.75 gives 28.
 */
package com.example.lib_base_attr.utils;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
