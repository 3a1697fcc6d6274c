package com.wellebex.lib_base_mvvm;

import com.example.lib_base_attr.okutil.GsonUtil;

/**
 * The MVVM modules' name for lib_base_attr's GsonUtil: same two operations, one implementation.
 */
public final class GsonMvvmUtil {

    private GsonMvvmUtil() {
    }

    /** Parses json into classOfT; null when json is null or not valid for the class. */
    public static <T> T GsonToBean(String json, Class<T> classOfT) {
        return GsonUtil.GsonToBean(json, classOfT);
    }

    public static String gsonToString(Object object) {
        return GsonUtil.gsonToString(object);
    }
}
