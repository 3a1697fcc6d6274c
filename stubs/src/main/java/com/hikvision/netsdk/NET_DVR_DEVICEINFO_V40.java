// Stands in for the Hikvision network SDK (com.hikvision.netsdk), written from the project's calls.
package com.hikvision.netsdk;

/** What a login learns about the device: its channel count and serial number. */
public class NET_DVR_DEVICEINFO_V40 {
    public int byChanNum;
    public String sSerialNumber = "";
}
