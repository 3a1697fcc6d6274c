package com.example.lib_base_attr.okutil;

import java.util.Map;

/**
 * Turns request parameter maps into JSON bodies. Same work as GsonUtil.gsonToString, which it
 * uses.
 */
public class GsonTransition {

    public static String setJson(Map<String, ?> map) {
        return GsonUtil.gsonToString(map);
    }
}
