package com.wellebex.lib_base_tools

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The activities that are open, oldest first. BaseApplication registers it for the activity
 * callbacks, so it follows every activity whatever its base class (ActivityManagers only knows
 * the ones its base activities add).
 */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getAppManager(): AppManager = instance
    }

    /** The activity opened last, or null when none is open. */
    fun currentActivity(): Activity? = activities.lastOrNull()

    /** The open activity of class cls, or null. */
    fun getActivity(cls: Class<*>): Activity? = activities.lastOrNull { it.javaClass == cls }

    fun finishAllActivity() {
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    /** Finishes every activity that is not of class cls. */
    fun finishOtherActivity(cls: Class<*>) {
        activities.filter { it.javaClass != cls }.forEach {
            it.finish()
            activities.remove(it)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
