/*
 * Reads device identifiers. The IMEI and serial lookups go through reflection and return an empty
 * string if any exception occurs. Model, manufacturer and Android ID come straight from Build and
 * Settings.Secure.
 */
package com.wellebex.lib_base_tools

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.lang.reflect.Method

object MyDeviceTool {
    @JvmStatic
    fun getMachineImei(context: Context): String {

        val tm: TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        var getSimID: String = ""
        val c: Class<*> = tm.javaClass

        try {
            // getDeclaredMethod looks only at methods declared on tm's own runtime class, and slot
            // 0 is the one requested.
            val m1: Method = c.getDeclaredMethod("getImei", Int::class.javaPrimitiveType)
            m1.isAccessible = true
            getSimID = m1.invoke(tm, 0).toString()

        } catch (e: Exception) {
        }
        return getSimID
    }

    @JvmStatic
    fun getSerialNumber(): String {
        var serial = ""
        try {
            val c: Class<*> = Class.forName("android.os.SystemProperties")
            val get: Method = c.getMethod("get", String::class.java)
            // SystemProperties.get is static, so the receiver passed to invoke is ignored.
            serial = get.invoke(c, "ro.serialno") as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return serial
    }
    @JvmStatic
    fun getSystemModel(): String {
        return Build.MODEL
    }
    @JvmStatic
    fun getSystemManufacturer(): String {
        return Build.MANUFACTURER
    }
    @JvmStatic
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver,
            Settings.Secure.ANDROID_ID)
    }
}
