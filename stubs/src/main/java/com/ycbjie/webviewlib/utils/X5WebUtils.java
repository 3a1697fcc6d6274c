// Stands in for ycbjie WebViewLib (com.ycbjie.webviewlib), written from the project's calls.
package com.ycbjie.webviewlib.utils;

import android.content.Context;

/**
 * Library setup. The app initialises the X5 core itself (QbSdk) right after init, so init only keeps
 * the application context.
 */
public final class X5WebUtils {
    private static Context application;

    private X5WebUtils() {
    }

    public static void init(Context context) {
        application = context.getApplicationContext();
    }
}
