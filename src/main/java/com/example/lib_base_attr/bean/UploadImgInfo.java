package com.example.lib_base_attr.bean;

import java.util.List;

/**
 * Answer of uploadController/upload: result holds the URLs of the stored files.
 */
public class UploadImgInfo {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
