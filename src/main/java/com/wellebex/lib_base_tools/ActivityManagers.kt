/*
 * Keeps one shared stack of open activities so that code can find the newest one, finish one or
 * all of them, and exit the app. addActivity creates the stack on its first call and pushes onto
 * it. The other methods read or shrink that same stack through !!, so addActivity must have run at
 * least once before they are called.
 */
package com.wellebex.lib_base_tools

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.Stack
import kotlin.system.exitProcess

class ActivityManagers private constructor() {

    companion object {

        private var instance: ActivityManagers? = null

        /**
         * This is not synchronized itself, but it is only reached through get, which locks on the
         * companion, so two threads never create separate instances.
         */
        private fun getInstance(): ActivityManagers {
            if (instance == null) {
                instance = ActivityManagers()
            }
            return instance!!
        }

        /**
         * Index 0 holds the oldest activity and the last element holds the newest; this stays null
         * until the first addActivity.
         */
        private var activityStack: Stack<Activity>? = null

        @Synchronized
        fun get(): ActivityManagers {
            return ActivityManagers.getInstance()
        }
    }

    /**
     * 添加Activity
     */
    @Synchronized
    fun addActivity(activity: Activity) {
        //栈不存在时先创建
        if (activityStack == null) {
            activityStack = Stack()
        }
        activityStack!!.add(activity) //往集合中添加一个Activity
    }

    /**
     * 获取当前Activity（最后一个Activity）
     */
    fun currentActivity(): Activity {
        // Throws NoSuchElementException when every activity has been removed.
        return activityStack!!.lastElement()
    }

    /**
     * 移除指定Activity
     */
    fun removeActivity(activity: Activity?) {
        if (activity != null) {
            activityStack!!.remove(activity)
        }
    }


    /**
     * 结束指定Activity，默认结束栈顶Activity
     */
    @JvmOverloads
    fun finishActivity(activity: Activity? = activityStack!!.lastElement()) {
        // The default argument is read at call time, so a call with no argument finishes whichever
        // activity is newest at that moment.
        if (activity != null) {
            activityStack!!.remove(activity)
            activity.finish()
        }
    }

    /**
     * 结束指定类名的第一个Activity
     */
    fun finishActivity(cls: Class<*>) {
        val last = activityStack!!.size - 1
        var i = 0
        while (i <= last) {
            // This compares exact runtime classes, so a subclass of cls does not match; the scan
            // starts from the oldest entry and stops at the first hit.
            if (activityStack!![i].javaClass == cls) {
                val activity = activityStack!![i]
                finishActivity(activity)
                removeActivity(activity)
                break
            }
            ++i
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        if (activityStack != null) {
            for (activity: Activity? in activityStack!!) {
                activity?.finish()
            }
            activityStack!!.clear()
        }
    }

    /**
     * 退出app
     */
    fun AppExit(context: Context) {
        try {

            finishAllActivity()

            // Once every activity is finished, the background processes of this package are killed
            // and the process exits with status 0; any exception is only printed.
            val activityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityMgr.killBackgroundProcesses(context.packageName)
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
