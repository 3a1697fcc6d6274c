/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): a POST request, written from this project's calls. The
 * body is, in this order: the RequestBody given, the JSON given, a multipart form (files or
 * isMultipart(true)), or a url-encoded form of the params.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Only a RequestBody, JSON or a form can be sent as the body here; OkGo's own POST request also
 * offers upString, upBytes, upFile and isSpliceUrl, which this stub lacks.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");

    private final Map<String, List<File>> files = new LinkedHashMap<>();
    private boolean multipart;
    private String json;
    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        multipart = isMultipart;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        List<File> list = this.files.get(key);
        if (list == null) this.files.put(key, list = new ArrayList<>());
        list.addAll(files);
        return this;
    }

    @Override
    protected okhttp3.Request.Builder build() {
        return new okhttp3.Request.Builder().url(url).post(body());
    }

    private RequestBody body() {
        if (requestBody != null) return requestBody;
        if (json != null) return RequestBody.create(json, JSON);
        if (multipart || !files.isEmpty()) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> param : params.entrySet()) {
                for (String value : param.getValue()) form.addFormDataPart(param.getKey(), value);
            }
            for (Map.Entry<String, List<File>> entry : files.entrySet()) {
                for (File file : entry.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                    form.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file, mediaType));
                }
            }
            return form.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> param : params.entrySet()) {
            for (String value : param.getValue()) form.add(param.getKey(), value);
        }
        return form.build();
    }
}
