// Stands in for the Hikvision network SDK (com.hikvision.netsdk), written from the project's calls.
package com.hikvision.netsdk;

/** A device's address, port and account for a login. */
public class NET_DVR_USER_LOGIN_INFO {
    public String sDeviceAddress = "";
    public int wPort;
    public String sUserName = "";
    public String sPassword = "";
}
