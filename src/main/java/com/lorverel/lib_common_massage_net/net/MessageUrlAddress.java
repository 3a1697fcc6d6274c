/*
 * Builds the two message-count request URLs from a base address stored in SPUtils under
 * "ip_address", and also reads the stored "token". Both URL fields are computed once per instance,
 * so a later change to the stored address only affects instances created after it.
 */
package com.lorverel.lib_common_massage_net.net;

import com.example.lib_base_attr.utils.SPUtils;
import com.wellebex.lib_base_tools.BaseApplication;

public class MessageUrlAddress {
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));

    public String getBaseUri() {
        String uri = "http://203.0.113.10:3008/jeecg-boot/";
        Object str = SPUtils.get(BaseApplication.mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/");
        // The stored value wins when it differs from the built-in base, and the built-in base is
        // used when nothing is stored.
        if (!uri.equals(str.toString())) {
            uri = SPUtils.get(BaseApplication.mContext, "ip_address", "http://203.0.113.10:3008/jeecg-boot/").toString();
        }
        return uri;
    }

    /**
     * 获取消息通知数量
     */
    public String message_num_url = getBaseUri() + "app/message/getWhetherHaveNewMessage";
    /**
     * 获取平台数量
     */
    public String message_com_num_url = getBaseUri() + "sendMessage/sendMessageTeacher/getWhetherHaveNewMessage";
}
