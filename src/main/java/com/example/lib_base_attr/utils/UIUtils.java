/*
 * Shows a message as a short toast through ToastUtil.showShort.
 */
package com.example.lib_base_attr.utils;

public class UIUtils {

    public static void displayToast(String str) {
        ToastUtil.showShort(str);
    }
}
