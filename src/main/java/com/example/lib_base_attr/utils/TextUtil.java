package com.example.lib_base_attr.utils;

import com.wellebex.lib_base_tools.MyStringUtils;

public class TextUtil {

    /**
     * True when str is not null and contains sub.
     */
    public static boolean getContain(String str, String sub) {
        return str != null && str.contains(sub);
    }

    /**
     * The name as an avatar shows it: brackets removed, last two characters kept.
     */
    public static String getName(String name) {
        return MyStringUtils.getName(name);
    }
}
