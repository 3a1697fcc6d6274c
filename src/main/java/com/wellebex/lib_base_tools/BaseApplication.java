package com.wellebex.lib_base_tools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's Application. It keeps the application context for code that has none of its
 * own, the activities opened by BaseActivityJV, and lets AppManager follow every activity.
 */
public class BaseApplication extends Application {
    public static Context mContext;
    public static List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
    }

    /** Forgets a closed activity. */
    public static void killActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every activity in the list. */
    public static void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
