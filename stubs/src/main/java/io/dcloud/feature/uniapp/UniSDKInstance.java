/*
 * Stand-in for the DCloud uni-app SDK's page instance (io.dcloud.feature.uniapp), written from
 * this project's calls: the mini-program page a module serves, and the context it shows in.
 */
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance {

    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Context getUIContext() {
        return context;
    }
}
