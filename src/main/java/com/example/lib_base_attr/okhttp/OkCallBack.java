package com.example.lib_base_attr.okhttp;

import com.lzy.okgo.callback.StringCallback;

/**
 * String callback for the OkGo requests of the presenters: subclasses handle onSuccess and call
 * super.onError (which logs the failure) before their own error handling.
 */
public abstract class OkCallBack extends StringCallback {
}
