package com.example.lib_base_attr.call;

/**
 * Result of an image upload: the server's JSON answer, or a message to show.
 */
public interface UploadImgCall {
    void getUploadImg(String json);

    void getUploadImgFail(String msg);
}
