package com.wellebex.lib_base_tools.json;

import com.example.lib_base_attr.okutil.GsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Gson conversions (done by lib_base_attr's GsonUtil) and JSON shape checks. */
public class GsonTransUtils {

    public static <T> T GsonToBean(String json, Class<T> classOfT) {
        return GsonUtil.GsonToBean(json, classOfT);
    }

    public static String gsonToString(Object object) {
        return GsonUtil.gsonToString(object);
    }

    /** Whether text is a JSON object. */
    public static boolean getJSONType(String text) {
        if (text == null) return false;
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /** Whether text is a JSON array. */
    public static boolean getJSONArrayType(String text) {
        if (text == null) return false;
        try {
            new JSONArray(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
