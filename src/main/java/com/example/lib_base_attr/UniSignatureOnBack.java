/*
 * A process-wide singleton that passes one signature result back from a broadcast to whichever
 * listener registered last. A caller registers an Activity and a listener. When a broadcast with
 * BROADCAST_UNI_SIGNATURE arrives, the listener receives the "filePath" extra, and the receiver
 * then unregisters itself and drops both references. Only one Activity and listener are held at a
 * time, because each new registration first tears down the previous one.
 */
package com.example.lib_base_attr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class UniSignatureOnBack {

    /**
     * Both UserSignatureActivity upload branches that pass results on send a broadcast with this
     * action. The receiver below listens only for it.
     */
    public static final String BROADCAST_UNI_SIGNATURE = "com.lorverel.signature.BROADCAST_UNI_SIGNATURE";

    /**
     * The singleton keeps an Activity reference until unRegisterUniScan clears it. The lint
     * warning is suppressed on that basis.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile UniSignatureOnBack mInstance;
    private Activity mActivity;
    private OnUniSignatureListener mListener;

    private UniSignatureOnBack() {

    }

    /**
     * Double-checked locking on the volatile field. Threads that see a non-null instance skip the
     * lock, and at most one instance is ever created.
     */
    public static UniSignatureOnBack getInstance() {
        if (mInstance == null) {
            synchronized (UniSignatureOnBack.class) {
                if (mInstance == null) {
                    mInstance = new UniSignatureOnBack();
                }
            }
        }
        return mInstance;
    }


    /**
     * Any earlier registration is torn down first, so the single receiver object is never
     * registered twice and an earlier Activity is released.
     */
    public void registerReceiver(Activity context, OnUniSignatureListener listener) {
        unRegisterUniScan();
        this.mActivity = context;
        this.mListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(BROADCAST_UNI_SIGNATURE);
        // On API 33 and above a runtime-registered receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app, which
        // includes the one UserSignatureActivity sends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mUniScanBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(mUniScanBroadcastReceiver, filter);
        }
    }


    /**
     * 注销广播
     */
    public void unRegisterUniScan() {
        // Clearing mActivity makes a second call a no-op, so unregistering twice does not throw.
        if (mActivity != null) {
            // A destroyed activity has already lost its receivers.
            if (!mActivity.isDestroyed()) mActivity.unregisterReceiver(mUniScanBroadcastReceiver);
            mActivity = null;
            mListener = null;
        }
    }


    /**
     * The receiver is a field so that the exact object passed to registerReceiver is the one later
     * passed to unregisterReceiver.
     */
    private final BroadcastReceiver mUniScanBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //注册广播的Action
            if (BROADCAST_UNI_SIGNATURE.equals(intent.getAction())) {
               // A null listener means there is no active registration, so the broadcast is
               // ignored. The listener is called before unregistering, which makes delivery
               // one-shot: a later broadcast reaches no one until registerReceiver is called
               // again.
               if (mListener != null){
                   String filePath = intent.getStringExtra("filePath");
                   mListener.onSignatureSuccess( filePath);
                   unRegisterUniScan();
               }
            }
        }
    };


    public interface OnUniSignatureListener {
        public void onSignatureSuccess(String filePath);
    }

}
