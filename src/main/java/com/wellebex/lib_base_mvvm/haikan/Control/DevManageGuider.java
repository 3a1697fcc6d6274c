/*
 * Keeps a list of Hikvision devices and the index of the selected one. It logs a device in by
 * copying its address, account and port into a login structure and calling NET_DVR_Login_V40. On
 * success the item stores the SDK user id and is marked logged in; on failure it stores the
 * negative id and is marked not logged in. The nested classes are inner classes, so their
 * instances are made through a guider, as DBDevice does with guider.new.
 */
package com.wellebex.lib_base_mvvm.haikan.Control;

import com.wellebex.lib_base_mvvm.haikan.HCNetSDKByJNA;
import com.wellebex.lib_base_mvvm.haikan.HCNetSDKJNAInstance;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** The devices the app knows, the selected one, and logging in to them. */
public class DevManageGuider {
    private ArrayList<DeviceItem> devList = new ArrayList<>();
    /**
     * -1 means nothing is selected, and getCurrSelectDev then returns null.
     */
    private int currSelectDevIndex = -1;

    /** Address and account of a device. */
    public class DevNetInfo {
        public String m_szIp;
        public String m_szPort;
        public String m_szUserName;
        public String m_szPassword;

        public DevNetInfo(String ip, String port, String userName, String password) {
            m_szIp = ip;
            m_szPort = port;
            m_szUserName = userName;
            m_szPassword = password;
        }
    }

    /** Login state of a device: 1 logged in, 0 not. */
    public class DevStateInfo {
        public int m_iLogState;
    }

    public class DeviceItem {
        public String m_szDevName = "";
        public DevNetInfo m_struNetInfo;
        public DevStateInfo m_struDevState = new DevStateInfo();
        /** The SDK's user id of the login, -1 while not logged in. */
        public int m_lUserID = -1;
    }

    public void setDevList(ArrayList<DeviceItem> list) {
        // A null list becomes an empty one, and a selection that no longer fits is dropped: index
        // 3 with a 2-item list becomes -1. The given list is kept, not copied, so later changes to
        // it show here.
        devList = list == null ? new ArrayList<DeviceItem>() : list;
        if (currSelectDevIndex >= devList.size()) currSelectDevIndex = -1;
    }

    public void setCurrSelectDevIndex(int index) {
        // Not range-checked here; getCurrSelectDev returns null for any index outside the list.
        currSelectDevIndex = index;
    }

    public int getCurrSelectDevIndex() {
        return currSelectDevIndex;
    }

    /** The selected device, or null. */
    public DeviceItem getCurrSelectDev() {
        if (currSelectDevIndex < 0 || currSelectDevIndex >= devList.size()) return null;
        return devList.get(currSelectDevIndex);
    }

    /** Logs in to a new device; on success it joins the list, logged in. */
    public boolean login_v40_jna(String devName, DevNetInfo netInfo) {
        DeviceItem item = new DeviceItem();
        item.m_szDevName = devName;
        item.m_struNetInfo = netInfo;
        // A failed login leaves the list as it was, so only a successful login adds the new item.
        if (!login(item)) return false;
        devList.add(item);
        return true;
    }

    /** Logs in to the device at index of the list. */
    public boolean login_v40_jna_with_index(int index) {
        if (index < 0 || index >= devList.size()) return false;
        // Updates the listed item in place. Its user id and login state change whether the login
        // succeeds or fails.
        return login(devList.get(index));
    }

    private boolean login(DeviceItem item) {
        DevNetInfo net = item.m_struNetInfo;
        // Without an address there is nothing to log in to, so the item is left unchanged and
        // false is returned.
        if (net == null || net.m_szIp == null) return false;
        HCNetSDKByJNA.NET_DVR_USER_LOGIN_INFO loginInfo = new HCNetSDKByJNA.NET_DVR_USER_LOGIN_INFO();
        copy(net.m_szIp, loginInfo.sDeviceAddress);
        copy(net.m_szUserName, loginInfo.sUserName);
        copy(net.m_szPassword, loginInfo.sPassword);
        int port;
        try {
            // A null, empty or non-numeric port falls back to 8000.
            port = Integer.parseInt(net.m_szPort);
        } catch (Exception e) {
            port = 8000;
        }
        // The cast keeps the low 16 bits: 8000 stays 8000, while 40000 becomes the negative short
        // with the same bits.
        loginInfo.wPort = (short) port;
        // Called after every field is filled, so the SDK sees the finished values.
        loginInfo.write();
        HCNetSDKByJNA.NET_DVR_DEVICEINFO_V40 deviceInfo = new HCNetSDKByJNA.NET_DVR_DEVICEINFO_V40();
        int userId = HCNetSDKJNAInstance.getInstance().NET_DVR_Login_V40(loginInfo.getPointer(), deviceInfo.getPointer());
        item.m_lUserID = userId;
        // A user id of 0 or more means success; a negative id means the login failed.
        item.m_struDevState.m_iLogState = userId >= 0 ? 1 : 0;
        return userId >= 0;
    }

    private static void copy(String text, byte[] into) {
        if (text == null) return;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // At most length minus one bytes are copied, so the array's last byte stays 0 and ends the
        // C string: the 129-byte address takes at most 128 bytes. A null text leaves the array
        // untouched.
        System.arraycopy(bytes, 0, into, 0, Math.min(bytes.length, into.length - 1));
    }
}
