package com.wellebex.lib_base_tools.picture_selector;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Gives the local file of a network picture that Glide has cached, for PictureSelector's preview.
 * (PictureSelector v2.7.3 no longer takes such an engine; loadCacheResourcesCallback was dropped.)
 */
public class GlideCacheEngine {
    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            instance = new GlideCacheEngine();
        }
        return instance;
    }

    /** The cached file's path, downloading it first when needed; "" on failure. Not for the main thread. */
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
