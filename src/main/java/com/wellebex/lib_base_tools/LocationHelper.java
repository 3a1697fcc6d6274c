/*
 * Keeps one shared instance that tells a listener whether the device's location service is on.
 * init must come first to set the Activity, the listener and a hint dialog. onResume reports an
 * open service once and starts watching the location setting, and onPause stops watching. check
 * reads the current state and can show a dialog asking the user to turn location on.
 */
package com.wellebex.lib_base_tools;

import android.app.Activity;
import android.database.ContentObserver;
import android.provider.Settings;
import android.util.Log;

import com.wellebex.lib_base_tools.dialog.HintDialogUtil;

public class LocationHelper {
    private Activity mActivity;
    private LocationChangeListener mListener;
    private HintDialogUtil mDialogUtil;
    private static volatile LocationHelper mInstance;

    /**
     * With a null Handler, onChange is not posted to a chosen thread, so the listener may be
     * called off the main thread.
     */
    private final ContentObserver mGpsMonitor = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            boolean isGpsOpen = CommonUtils.isOPenGPS(mActivity);
            Log.i("LocationHelper", String.valueOf(isGpsOpen));
            if (mListener != null) {
                mListener.onChange(isGpsOpen);
            }
        }
    };

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        // This is double-checked locking; the volatile field makes sure other threads see a fully
        // built instance.
        if (mInstance == null) {
            synchronized (LocationHelper.class) {
                if (mInstance == null) {
                    mInstance = new LocationHelper();
                }
            }
        }
        return mInstance;
    }

    public void init(Activity activity, LocationChangeListener listener) {
        mActivity = activity;
        mListener = listener;
        // Both callbacks are empty, so the dialog only informs the user.
        mDialogUtil = new HintDialogUtil() {
            @Override
            protected void toDo() {

            }

            @Override
            protected void toCancle() {

            }
        };
    }

    public void onResume() {
        if (mActivity != null) {
            if (mListener != null) {
                // Only an open service is reported here; a closed one gives no callback until the
                // setting changes.
                if (check(false)) {//第一次开始调用
                    mListener.onChange(true);
                }
            }
            mActivity.getContentResolver().registerContentObserver(Settings.Secure.getUriFor(
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, mGpsMonitor);
        }
    }

    public void onPause() {
        if (mActivity != null) {
            // This undoes the registration made in onResume, so the two calls must stay paired.
            mActivity.getContentResolver().unregisterContentObserver(mGpsMonitor);
        }
    }

    public boolean check(boolean isShow) {
        // check(true) needs init first, because mDialogUtil is only created there.
        boolean isOK = CommonUtils.isOPenGPS(mActivity);
        if (!isOK) {
            if (isShow) {
                mDialogUtil.HintOk(mActivity, "温馨提示", "获取位置失败,请开启定位服务");
            }
        }
        return isOK;
    }

    public interface LocationChangeListener {
        void onChange(boolean isOpen);
    }
}
