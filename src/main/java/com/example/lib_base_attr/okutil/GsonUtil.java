/*
 * Converts between JSON and objects through one shared Gson instance. Parsing errors are caught
 * and turned into null, so callers check for null instead of catching exceptions. Two helpers read
 * a status or a failure message out of a response body.
 */
package com.example.lib_base_attr.okutil;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

public class GsonUtil {

    /**
     * Assigned once here and not reassigned in this class, so the null guards below pass.
     */
    private static Gson gson = new Gson();

    private GsonUtil() {
    }//禁止实例化

    public static String getGsonStatus(String jsonStr){
        if (gson != null) {
            ResponseData responseData=GsonToBean(jsonStr,ResponseData.class);
            // Null when the body is null or fails to parse, otherwise whatever status ResponseData
            // holds.
            return responseData == null ? null : responseData.getStatus();
        }
        return null;
    }
    public static String getMsgFail(String jsonStr){
        Log.i("hhhhhh ","kkkkkk  "+jsonStr);
        // Empty or null text skips parsing and yields null.
        if (gson != null && !TextUtils.isEmpty(jsonStr)) {
            ResponseDataFail responseData=GsonToBean(jsonStr,ResponseDataFail.class);
            return responseData == null ? null : responseData.getMessage();
        }
        return null;
    }

    /**
     * 将Json数据解析成相应的映射对象
     */
    public static <T> T GsonToBean(String json, Class<T> classOfT) {
        if (gson != null && json != null) {
            try{
                return gson.fromJson(json, classOfT);
            }catch (Exception e){
                e.getMessage();
                Log.i("hhh","ooooooooo  "+e.getMessage());
            }
        }
        return null;
    }
    /**
     * 将对象转成json格式
     *
     * @return String
     */
    public static String gsonToString(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }
}
