package com.wellebex.lib_base_mvvm.haikan.Control;

import com.hikvision.netsdk.HCNetSDK;

/** The app's one entry to the Hikvision SDK: device management and preview. */
public class SDKGuider {
    public static SDKGuider g_sdkGuider = new SDKGuider();

    public DevManageGuider m_comDMGuider = new DevManageGuider();
    public PreviewGuider m_comPreviewGuider = new PreviewGuider();

    private SDKGuider() {
        HCNetSDK.getInstance().NET_DVR_Init();
    }
}
