// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2), written from the project's calls.
package com.tencent.imsdk.v2;

/** Result of an IM call that returns a value. */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
