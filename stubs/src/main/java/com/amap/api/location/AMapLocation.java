// Stands in for the AMap location SDK (com.amap.api.location), written from the project's calls.
package com.amap.api.location;

import android.location.Location;

/** A reported position: latitude/longitude from Location, plus the address and the error state. */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No position could be had (the device stand-in has none set). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
