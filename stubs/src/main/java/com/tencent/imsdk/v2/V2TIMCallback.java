// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2), written from the project's calls.
package com.tencent.imsdk.v2;

/** Result of an IM call that returns no data. */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
