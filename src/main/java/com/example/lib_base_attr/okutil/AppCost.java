package com.example.lib_base_attr.okutil;

import io.dcloud.feature.sdk.Interface.IUniMP;
import okhttp3.MediaType;

/**
 * Values shared by the OkGo presenters and the uni-app screens.
 */
public class AppCost {

    /**
     * Content type of the JSON bodies the presenters post.
     */
    public static final MediaType Data_Sub_Type = MediaType.parse("application/json; charset=utf-8");

    /**
     * The uni-app mini program that is open now, or null. Set by the screen that opens it.
     */
    public static IUniMP uniMP;
}
