/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): the base of request callbacks, written from this
 * project's calls. convertResponse runs on a background thread, the other methods on the main
 * thread.
 */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    /** Turns the HTTP response into the body handed to onSuccess. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    /** The request failed, or the server answered 404 or 5xx, or the body could not be read. */
    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    public void downloadProgress(Progress progress) {
    }
}
