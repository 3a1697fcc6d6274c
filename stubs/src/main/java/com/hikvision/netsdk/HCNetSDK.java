// Stands in for the Hikvision network SDK (com.hikvision.netsdk.HCNetSDK), written from the
// project's calls. No camera or recorder can be reached here: a device stand-in. The one device
// that answers is the one named by the setting "hikvision.device" (a Java system property, set by
// a test or by the start command: -Dhikvision.device=ip:port:user:password, one channel). A login
// to it with its account succeeds; any other address fails with "connection failed", a wrong
// account with "password error". A preview runs for a logged-in user's channel 1 onto a surface
// until it is stopped; NET_DVR_GetLastError gives the last error.
package com.hikvision.netsdk;

import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HCNetSDK {
    public static final String SETTING = "hikvision.device";
    public static final int NET_DVR_NOERROR = 0;
    public static final int NET_DVR_PASSWORD_ERROR = 1;
    public static final int NET_DVR_NOINIT = 3;
    public static final int NET_DVR_CHANNEL_ERROR = 4;
    public static final int NET_DVR_NETWORK_FAIL_CONNECT = 7;
    public static final int NET_DVR_PARAMETER_ERROR = 17;
    public static final int NET_DVR_USERNOTEXIST = 47;

    private static final HCNetSDK INSTANCE = new HCNetSDK();
    private boolean initialised;
    private int lastError = NET_DVR_NOERROR;
    private int nextId;
    private final Set<Integer> users = new HashSet<>();
    private final Map<Integer, SurfaceHolder> previews = new HashMap<>();

    public static HCNetSDK getInstance() {
        return INSTANCE;
    }

    public synchronized boolean NET_DVR_Init() {
        initialised = true;
        lastError = NET_DVR_NOERROR;
        return true;
    }

    /** The user id of the login, or -1. */
    public synchronized int NET_DVR_Login_V40(NET_DVR_USER_LOGIN_INFO loginInfo, NET_DVR_DEVICEINFO_V40 deviceInfo) {
        String[] device = String.valueOf(System.getProperty(SETTING, "")).split(":", 4);
        if (!initialised) return fail(NET_DVR_NOINIT);
        if (loginInfo == null || loginInfo.sDeviceAddress == null || loginInfo.sDeviceAddress.isEmpty()) return fail(NET_DVR_PARAMETER_ERROR);
        if (device.length < 4 || !device[0].equals(loginInfo.sDeviceAddress) || !device[1].equals(String.valueOf(loginInfo.wPort)))
            return fail(NET_DVR_NETWORK_FAIL_CONNECT);
        if (!device[2].equals(loginInfo.sUserName) || !device[3].equals(loginInfo.sPassword)) return fail(NET_DVR_PASSWORD_ERROR);
        if (deviceInfo != null) {
            deviceInfo.byChanNum = 1;
            deviceInfo.sSerialNumber = "DS-" + device[0];
        }
        lastError = NET_DVR_NOERROR;
        users.add(nextId);
        return nextId++;
    }

    /** The handle of the preview, or -1. */
    public synchronized int NET_DVR_RealPlay_V40(int userID, NET_DVR_PREVIEWINFO previewInfo, RealPlayCallBack callBack) {
        if (!initialised) return fail(NET_DVR_NOINIT);
        if (!users.contains(userID)) return fail(NET_DVR_USERNOTEXIST);
        if (previewInfo == null || previewInfo.lChannel != 1) return fail(NET_DVR_CHANNEL_ERROR);
        lastError = NET_DVR_NOERROR;
        int handle = nextId++;
        previews.put(handle, previewInfo.hHwnd);
        return handle;
    }

    public synchronized boolean NET_DVR_StopRealPlay(int realHandle) {
        if (!previews.containsKey(realHandle)) {
            lastError = NET_DVR_PARAMETER_ERROR;
            return false;
        }
        previews.remove(realHandle);
        lastError = NET_DVR_NOERROR;
        return true;
    }

    public synchronized boolean NET_DVR_RealPlaySurfaceChanged(int realHandle, int index, SurfaceHolder holder) {
        if (!previews.containsKey(realHandle)) {
            lastError = NET_DVR_PARAMETER_ERROR;
            return false;
        }
        previews.put(realHandle, holder);
        lastError = NET_DVR_NOERROR;
        return true;
    }

    public synchronized int NET_DVR_GetLastError() {
        return lastError;
    }

    /** The handles of the previews running now. */
    public synchronized Set<Integer> getRealPlays() {
        return new HashSet<>(previews.keySet());
    }

    private int fail(int error) {
        lastError = error;
        return -1;
    }
}
