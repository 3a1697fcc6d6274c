// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2), written from the project's calls.
package com.tencent.imsdk.v2;

/** Connection and login-state events of the IM SDK; every method does nothing unless overridden. */
public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
