/*
 * Callback for a version check: structured result, raw string, or failure message.
 */
package com.example.lib_base_attr.call;

import com.wellebex.lib_base_tools.bean.UpDataFirBean;

public interface VersionUpCall {
    void getVersion(UpDataFirBean data);

    void getVersion(String data);

    void getVersionFail(String msg);
}
