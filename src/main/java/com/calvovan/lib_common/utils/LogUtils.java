package com.calvovan.lib_common.utils;

import android.util.Log;

/**
 * Log lines of this module (a null message is logged as "null").
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
