// Stands in for the Hikvision network SDK (com.hikvision.netsdk), written from the project's calls.
package com.hikvision.netsdk;

import android.view.SurfaceHolder;

/** What to preview: channel, stream (0 main), blocking fetch (1) and the surface to draw on. */
public class NET_DVR_PREVIEWINFO {
    public int lChannel;
    public int dwStreamType;
    public int bBlocked;
    public SurfaceHolder hHwnd;
}
