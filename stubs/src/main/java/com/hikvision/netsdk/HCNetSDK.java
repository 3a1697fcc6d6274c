// Stands in for the Hikvision network SDK (com.hikvision.netsdk.HCNetSDK), written from the
// project's calls. No camera or recorder can be reached here, so the SDK answers as it does when
// no device is there: a login fails with "connection failed", and a preview without a logged-in
// user fails with "user does not exist". NET_DVR_GetLastError gives the last error.
package com.hikvision.netsdk;

import android.view.SurfaceHolder;

public class HCNetSDK {
    public static final int NET_DVR_NOERROR = 0;
    public static final int NET_DVR_NOINIT = 3;
    public static final int NET_DVR_NETWORK_FAIL_CONNECT = 7;
    public static final int NET_DVR_PARAMETER_ERROR = 17;
    public static final int NET_DVR_USERNOTEXIST = 47;

    private static final HCNetSDK INSTANCE = new HCNetSDK();
    private boolean initialised;
    private int lastError = NET_DVR_NOERROR;

    public static HCNetSDK getInstance() {
        return INSTANCE;
    }

    public boolean NET_DVR_Init() {
        initialised = true;
        lastError = NET_DVR_NOERROR;
        return true;
    }

    /** The user id of the login, or -1. */
    public int NET_DVR_Login_V40(NET_DVR_USER_LOGIN_INFO loginInfo, NET_DVR_DEVICEINFO_V40 deviceInfo) {
        if (!initialised) {
            lastError = NET_DVR_NOINIT;
        } else if (loginInfo == null || loginInfo.sDeviceAddress == null || loginInfo.sDeviceAddress.isEmpty()) {
            lastError = NET_DVR_PARAMETER_ERROR;
        } else {
            lastError = NET_DVR_NETWORK_FAIL_CONNECT;
        }
        return -1;
    }

    /** The handle of the preview, or -1. */
    public int NET_DVR_RealPlay_V40(int userID, NET_DVR_PREVIEWINFO previewInfo, RealPlayCallBack callBack) {
        lastError = initialised ? NET_DVR_USERNOTEXIST : NET_DVR_NOINIT;
        return -1;
    }

    public boolean NET_DVR_StopRealPlay(int realHandle) {
        lastError = NET_DVR_PARAMETER_ERROR;
        return false;
    }

    public boolean NET_DVR_RealPlaySurfaceChanged(int realHandle, int index, SurfaceHolder holder) {
        lastError = NET_DVR_PARAMETER_ERROR;
        return false;
    }

    public int NET_DVR_GetLastError() {
        return lastError;
    }
}
