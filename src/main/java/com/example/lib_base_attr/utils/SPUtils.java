package com.example.lib_base_attr.utils;

import android.content.Context;

/**
 * Reads stored settings through com.wellebex.lib_base_tools.SPUtils, so both read the same
 * SharedPreferences.
 */
public class SPUtils {

    public static Object get(Context context, String key, Object defaultObject) {
        return com.wellebex.lib_base_tools.SPUtils.get(context, key, defaultObject);
    }
}
