// Stands in for ycbjie WebViewLib (com.ycbjie.webviewlib), written from the project's calls.
package com.ycbjie.webviewlib.utils;

import android.util.Log;

/** Logging for the web view code. */
public final class X5LogUtils {
    private static final String TAG = "X5LogUtils";

    private X5LogUtils() {
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
