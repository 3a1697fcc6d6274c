/*
 * Lazily builds, under a lock, a single HCNetSDKByJNA whose login call turns the JNA-style
 * structures into the Hikvision SDK's Java objects and back. NET_DVR_Init runs once, just before
 * the instance is made, so every login through getInstance comes after it. Login copies the
 * address, user name and password as C strings through text and passes the port as unsigned. On
 * success it copies the channel count and serial number into the caller's device info.
 */
package com.wellebex.lib_base_mvvm.haikan;

import com.hikvision.netsdk.HCNetSDK;

import java.nio.charset.StandardCharsets;

/** The one HCNetSDKByJNA: each call goes to the Hikvision SDK (HCNetSDK). */
public class HCNetSDKJNAInstance {
    /**
     * Null until the first getInstance, then reused by every later call.
     */
    private static HCNetSDKByJNA instance;

    public static synchronized HCNetSDKByJNA getInstance() {
        if (instance == null) {
            HCNetSDK.getInstance().NET_DVR_Init();
            instance = new HCNetSDKByJNA() {
                @Override
                public int NET_DVR_Login_V40(Structure pLoginInfo, Structure lpDeviceInfo) {
                    // A structure of another type, or one whose isWritten is false, gives -1
                    // without calling the SDK.
                    if (!(pLoginInfo instanceof NET_DVR_USER_LOGIN_INFO) || !pLoginInfo.isWritten()) {
                        return -1;
                    }
                    NET_DVR_USER_LOGIN_INFO in = (NET_DVR_USER_LOGIN_INFO) pLoginInfo;
                    com.hikvision.netsdk.NET_DVR_USER_LOGIN_INFO login = new com.hikvision.netsdk.NET_DVR_USER_LOGIN_INFO();
                    login.sDeviceAddress = text(in.sDeviceAddress);
                    login.sUserName = text(in.sUserName);
                    login.sPassword = text(in.sPassword);
                    // The mask reads the short as unsigned: a stored -1 becomes 65535, so ports
                    // above 32767 survive.
                    login.wPort = in.wPort & 0xFFFF;
                    com.hikvision.netsdk.NET_DVR_DEVICEINFO_V40 info = new com.hikvision.netsdk.NET_DVR_DEVICEINFO_V40();
                    int userId = HCNetSDK.getInstance().NET_DVR_Login_V40(login, info);
                    // A negative userId means the login failed, and the caller's device info is
                    // left untouched.
                    if (userId >= 0 && lpDeviceInfo instanceof NET_DVR_DEVICEINFO_V40) {
                        NET_DVR_DEVICEINFO_V40 out = (NET_DVR_DEVICEINFO_V40) lpDeviceInfo;
                        out.byChanNum = (byte) info.byChanNum;
                        byte[] serial = info.sSerialNumber.getBytes(StandardCharsets.UTF_8);
                        // The serial is cut to the room in out.sSerialNumber; when it is shorter,
                        // the rest of that array keeps its earlier bytes.
                        System.arraycopy(serial, 0, out.sSerialNumber, 0, Math.min(serial.length, out.sSerialNumber.length));
                    }
                    return userId;
                }
            };
        }
        return instance;
    }

    /** A C string: the bytes up to the first 0. */
    private static String text(byte[] bytes) {
        // For {'a','b',0,'c'} n stops at 2 and gives "ab"; without a 0 the whole array is read.
        int n = 0;
        while (n < bytes.length && bytes[n] != 0) n++;
        return new String(bytes, 0, n, StandardCharsets.UTF_8);
    }
}
