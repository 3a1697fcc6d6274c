package com.wellebex.lib_base_mvvm.haikan.Control;

import android.view.SurfaceHolder;

import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.hikvision.netsdk.RealPlayCallBack;

/** Live preview of a logged-in device through the Hikvision SDK. */
public class PreviewGuider {

    /** Starts a preview; its handle, or -1. */
    public int RealPlay_V40_jni(int userId, NET_DVR_PREVIEWINFO previewInfo, RealPlayCallBack callBack) {
        return HCNetSDK.getInstance().NET_DVR_RealPlay_V40(userId, previewInfo, callBack);
    }

    public boolean RealPlay_Stop_jni(int previewHandle) {
        return HCNetSDK.getInstance().NET_DVR_StopRealPlay(previewHandle);
    }

    /** Moves a running preview to another surface, or off any surface when holder is null. */
    public boolean RealPlaySurfaceChanged_jni(int previewHandle, int index, SurfaceHolder holder) {
        return HCNetSDK.getInstance().NET_DVR_RealPlaySurfaceChanged(previewHandle, index, holder);
    }
}
