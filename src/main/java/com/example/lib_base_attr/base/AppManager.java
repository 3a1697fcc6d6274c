package com.example.lib_base_attr.base;

import android.app.Activity;

import java.util.Stack;

/**
 * The open BaseActivityJV screens, in the order they were created.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Drops the activity from the list and finishes it if it is still running.
     */
    public synchronized void killActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
