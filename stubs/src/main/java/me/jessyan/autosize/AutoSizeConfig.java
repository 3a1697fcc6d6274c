/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), written from this project's calls. Nothing
 * is adapted, so stopping adaptation changes nothing.
 */
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public void stop(Activity activity) {
    }
}
