/*
 * Stand-in for the DCloud uni-app SDK (io.dcloud.feature.uniapp.common.UniModule), written from
 * this project's calls: base of a native module whose @UniJSMethod methods a mini program calls.
 * The runtime sets the page instance (both names refer to it) before calling a method.
 */
package io.dcloud.feature.uniapp.common;

import android.content.Intent;

import io.dcloud.feature.uniapp.UniSDKInstance;

public class UniModule {

    public UniSDKInstance mUniSDKInstance;

    public UniSDKInstance mWXSDKInstance;

    /** Result of an activity the module started from its page. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
