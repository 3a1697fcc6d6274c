/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): a GET request whose params go into the query string,
 * written from this project's calls.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder build() {
        HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> param : params.entrySet()) {
            for (String value : param.getValue()) target.addQueryParameter(param.getKey(), value);
        }
        return new okhttp3.Request.Builder().url(target.build()).get();
    }
}
