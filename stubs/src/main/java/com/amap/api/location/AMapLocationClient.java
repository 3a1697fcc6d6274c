// Stands in for the AMap location SDK (com.amap.api.location), written from the project's calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Device stand-in for the AMap location client. The position it reports is read, at each report,
 * from the System properties "amap.latitude" and "amap.longitude" (decimal degrees) and
 * "amap.address", which a test or the start command sets. With no position set it reports an
 * error location (code 12) instead; it never makes a position up. Reports go to the listener on
 * the main looper, every interval until stopLocation, or once for a once/sign-in option.
 */
public class AMapLocationClient {
    public static final String KEY_LATITUDE = "amap.latitude";
    public static final String KEY_LONGITUDE = "amap.longitude";
    public static final String KEY_ADDRESS = "amap.address";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override public void run() {
            if (!started) return;
            AMapLocation location = read();
            if (option.isOnceLocation()) started = false;
            else handler.postDelayed(this, option.getInterval());
            if (listener != null) listener.onLocationChanged(location);
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** The position as the setting gives it now, or an error location when none is set. */
    static AMapLocation read() {
        AMapLocation location = new AMapLocation("amap");
        String lat = System.getProperty(KEY_LATITUDE), lng = System.getProperty(KEY_LONGITUDE);
        try {
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lng));
            location.setAddress(System.getProperty(KEY_ADDRESS, ""));
            location.setTime(System.currentTimeMillis());
        } catch (NullPointerException | NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("定位失败：没有可用的位置 (" + KEY_LATITUDE + "/" + KEY_LONGITUDE + ")");
        }
        return location;
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() { return started; }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
