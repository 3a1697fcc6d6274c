/*
 * Builds the multipart body, posts it with OkGo under the X-Access-Token header, and sends the
 * answer to the UploadImgCall given at construction. An answer whose status is "200" is passed on
 * whole as JSON. Any other status, or a network or server error, ends in getUploadImgFail with a
 * message.
 */
package com.example.lib_base_attr.present;

import com.example.lib_base_attr.call.UploadImgCall;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads one file as a multipart form (parts "type" and "file") to uploadController/upload.
 */
public class UploadImgPresent {
    private UrlAddress urlPath = new UrlAddress();
    private UploadImgCall uploadCall;

    public UploadImgPresent(UploadImgCall uploadCall) {
        this.uploadCall = uploadCall;
    }

    public void getImgUploadSingle(String type, File file) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        // tag(this) lets all of this presenter's pending requests be cancelled together through
        // OkGo by that tag.
        OkGo.<String>post(urlPath.Upload_IMG).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body).execute(new OkCallBack() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null body reports nothing to uploadCall.
                if (response.body() != null) {
                    String status = GsonUtil.getGsonStatus(response.body());
                    if (status != null && status.equals("200")) {
                        uploadCall.getUploadImg(response.body());
                    } else {
                        uploadCall.getUploadImgFail(GsonUtil.getMsgFail(response.body()));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                uploadCall.getUploadImgFail("服务器或网络链接失败，请稍后重试！");
            }
        });
    }
}
