/*
 * Builds the version-check endpoint from a server base address saved in shared preferences, and
 * serializes the version-check request body to JSON. The token and the endpoint are read once,
 * when an instance is constructed.
 */
package com.example.lib_base_attr.net;

import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.utils.SPUtils;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Urls {

    /**
     * Read once at construction, so a token saved later is not seen by an existing instance; the
     * value is passed through String.valueOf, so a missing entry yields the stored default rather
     * than null.
     */
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));

//升级版本检测
    public String Home_Version = (String) getBaseUri() + "app/upGrade/checkUpGrade";

    /**
     * Returns the saved "ip_address" when it differs from the built-in default, otherwise the
     * default; either way the result is the saved value or the default when nothing is saved.
     * Objects.requireNonNull throws NullPointerException if preferences return null.
     */
    public String getBaseUri(){
        String Url = "http://203.0.113.10:3008/jeecg-boot/";
            Object eflt = SPUtils.get(BaseApplication.mContext,"ip_address", "http://203.0.113.10:3008/jeecg-boot/");
            if ("http://203.0.113.10:3008/jeecg-boot/".equals(Objects.requireNonNull(eflt).toString())) {
                Url = "http://203.0.113.10:3008/jeecg-boot/";
            } else {
                Object obUrl = SPUtils.get(BaseApplication.mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/");
                Url = Objects.requireNonNull(obUrl).toString();
            }
        return Url;
    }


    /**
     * 版本查看json数据
     */
    public String getVersion(String pb,String type) {
        Map<String, Object> versionInfoMap = new HashMap<>();
        versionInfoMap.put("appVersion", pb);
        versionInfoMap.put("type", type);
        String jsonInfoMap = GsonTransition.setJson(versionInfoMap);
        return jsonInfoMap;
    }



}
