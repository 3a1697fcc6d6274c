// Stands in for the AMap location SDK (com.amap.api.location), written from the project's calls.
package com.amap.api.location;

/** Receives each location (or error) that AMapLocationClient reports. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
