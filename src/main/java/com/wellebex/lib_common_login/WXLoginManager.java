/*
 * Keeps one shared instance that creates a WeChat API object, registers the app with it,
 * re-registers whenever WeChat broadcasts a refresh, and sends an authorization request.
 * requestWXLogin must run first to store the listener; a later setWXCode call then hands any
 * non-empty code to it and keeps the code for getWXCode.
 */
package com.wellebex.lib_common_login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXLoginManager {

    private WXLoginListener mListener;
    private String mTempCode;
    private BroadcastReceiver mRefreshReceiver;
    private Context mRefreshContext;

    public interface WXLoginListener{
        void onGetVXCode(String code);
    }

    /**
     * Volatile so a thread that reads it non-null outside the lock sees a fully built instance.
     */
    private static volatile WXLoginManager mInstance = null;

    private WXLoginManager(){}

    public static WXLoginManager getInstance(){
        if (mInstance == null){
            synchronized (WXLoginManager.class){
                // Checked again under the lock so two threads that both saw null don't each build
                // one.
                if (mInstance == null){
                    mInstance = new WXLoginManager();
                }
            }
        }
        return mInstance;
    }

    public IWXAPI createAPI(Activity activity){
       return WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);
    }

    public void register(IWXAPI api, Activity activity){
        api.registerApp("YOUR_WX_APP_ID");
        // Re-register whenever WeChat asks apps to refresh their registration
        Context appContext = activity.getApplicationContext();
        // Drops the receiver from an earlier call on the same application context, so repeated
        // calls leave one receiver rather than one per call.
        if (mRefreshReceiver != null && mRefreshContext == appContext) {
            appContext.unregisterReceiver(mRefreshReceiver);
        }
        mRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WX_APP_ID");
            }
        };
        mRefreshContext = appContext;
        appContext.registerReceiver(mRefreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public void requestWXLogin(IWXAPI iwxapi, WXLoginListener listener){
        mListener = listener;
        if (iwxapi != null) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            iwxapi.sendReq(req);
        }
    }

    public void setWXCode(String code){
        // Stored before the check, so getWXCode also returns null or empty codes the listener
        // never receives.
        mTempCode = code;
        if (mListener != null && !TextUtils.isEmpty(code)){
            mListener.onGetVXCode(code);
        }
    }

    public String getWXCode(){
        return mTempCode;
    }
}
