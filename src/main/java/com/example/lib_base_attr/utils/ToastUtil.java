package com.example.lib_base_attr.utils;

import android.widget.Toast;

import com.wellebex.lib_base_tools.BaseApplication;

/**
 * Toasts shown on the application context, so callers need no Context of their own.
 */
public class ToastUtil {

    public static void showShort(String msg) {
        Toast.makeText(BaseApplication.mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(BaseApplication.mContext, msg, Toast.LENGTH_LONG).show();
    }
}
