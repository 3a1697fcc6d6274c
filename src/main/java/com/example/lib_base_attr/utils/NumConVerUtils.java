package com.example.lib_base_attr.utils;

public class NumConVerUtils {

    /**
     * The number in Chinese numerals, e.g. 2 gives "二".
     */
    public static String capitalNum(int num) {
        return NumUtils.intToChinese(num);
    }
}
