/*
 * Collects permissions on a builder and asks the system, in one request, for only those not yet
 * granted. The answer goes to the activity's onRequestPermissionsResult with request code 1001;
 * nothing here reads it.
 */
package com.wellebex.lib_base_tools

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Asks for runtime permissions: with(activity).addPermission(p).initPermission(). */
class MyPermissionsTool private constructor(private val activity: Activity) {
    private val permissions = mutableListOf<String>()

    companion object {
        private const val REQUEST_CODE = 1001

        @JvmStatic
        fun with(activity: Activity) = MyPermissionsTool(activity)
    }

    /**
     * Returns the same tool, so calls chain.
     */
    fun addPermission(permission: String) = apply { permissions.add(permission) }

    /** Requests those permissions that are not granted yet. */
    fun initPermission() {
        // Granted permissions are dropped, so when every one is granted no dialog shows.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }
}
