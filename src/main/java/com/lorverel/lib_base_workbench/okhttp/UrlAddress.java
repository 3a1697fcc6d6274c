/*
 * Builds endpoint strings from a base address saved in preferences under "ip_address", falling
 * back to a built-in default, and reads the saved token; every field is fixed when an instance is
 * constructed.
 */
package com.lorverel.lib_base_workbench.okhttp;

import com.example.lib_base_attr.utils.SPUtils;
import com.wellebex.lib_base_tools.BaseApplication;

public class UrlAddress {
    public String BASE_URL = "http://192.168.5.11:8090";
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));

    public String Upload_IMG = getBaseUri() + "uploadController/upload";
    /**
     * 获取url
     */
    public String getBaseUri() {
        String ossUrl = "http://203.0.113.10:3008/jeecg-boot/";
        // Net effect: the stored address whenever one exists, else the default.
        if (!ossUrl.equals(SPUtils.get(BaseApplication.mContext, "ip_address", ossUrl).toString())) {
            ossUrl = SPUtils.get(BaseApplication.mContext, "ip_address", ossUrl).toString();
        }
        return ossUrl;
    }

    public String menu_list = getBaseUri() + "app/individualCenter/permission/setCustomPermission";

}
