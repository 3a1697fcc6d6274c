package com.lorverel.tim.utils;

import android.util.Log;

/** Log lines of the IM part, under one prefix so they can be picked out. */
public class DemoLog {
    private static final String PREFIX = "TIM-";

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
