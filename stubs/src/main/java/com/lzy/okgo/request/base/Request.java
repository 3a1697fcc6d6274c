/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): the request builder shared by GET and POST, written from
 * this project's calls. execute() sends it with OkHttp and delivers the result to the callback on
 * the main thread.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, List<String>> params = new LinkedHashMap<>();
    private Object tag;
    private int retryCount;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Sets a header, replacing an earlier value of the same name. */
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Sets a parameter, replacing an earlier value of the same name. */
    public R params(String key, String value) {
        List<String> values = new ArrayList<>();
        values.add(value == null ? "" : value);
        params.put(key, values);
        return (R) this;
    }

    /** How many more times a request that fails to connect is sent again. */
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    /** The OkHttp request with url, params and body; headers and tag are added by execute. */
    protected abstract okhttp3.Request.Builder build();

    public void execute(final AbsCallback<T> callback) {
        okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = build();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            request = builder.tag(tag).build();
        } catch (RuntimeException e) {
            deliverError(callback, e, null);
            return;
        }
        send(OkGo.getInstance().getOkHttpClient().newCall(request), callback, retryCount);
    }

    private void send(Call call, final AbsCallback<T> callback, final int retriesLeft) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (retriesLeft > 0 && !failed.isCanceled()) {
                    send(failed.clone(), callback, retriesLeft - 1);
                } else {
                    deliverError(callback, e, null);
                }
            }

            @Override
            public void onResponse(Call done, okhttp3.Response raw) {
                try {
                    int code = raw.code();
                    if (code == 404 || code >= 500) {
                        deliverError(callback, new IOException("HTTP " + code + " " + raw.message()), raw);
                        return;
                    }
                    final T body = callback.convertResponse(raw);
                    final Response<T> response = new Response<>(body, null, raw);
                    OkGo.getInstance().getDelivery().post(() -> callback.onSuccess(response));
                } catch (Throwable t) {
                    deliverError(callback, t, raw);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliverError(AbsCallback<T> callback, Throwable error, okhttp3.Response raw) {
        final Response<T> response = new Response<>(null, error, raw);
        OkGo.getInstance().getDelivery().post(() -> callback.onError(response));
    }
}
