package com.wellebex.lib_base_tools

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in its default SharedPreferences file ("<package>_preferences").
 * A value is stored by its type (String, Int, Boolean, Long, Float; anything else as its text)
 * and read back by the type of the default. The four-argument forms keep a separate value per
 * user under "<userId>_<key>".
 */
object SPUtils {

    private fun prefs(context: Context?): SharedPreferences {
        val c = context ?: BaseApplication.mContext
        return c.getSharedPreferences(c.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    @JvmStatic
    operator fun get(context: Context?, key: String, defaultValue: Any?): Any? {
        val sp = prefs(context)
        if (!sp.contains(key)) return defaultValue
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Double -> sp.getString(key, null)?.toDoubleOrNull() ?: defaultValue
            else -> sp.all[key]
        }
    }

    @JvmStatic
    operator fun get(context: Context?, userId: String, key: String, defaultValue: Any?): Any? =
        get(context, userKey(userId, key), defaultValue)

    @JvmStatic
    fun put(context: Context?, key: String, value: Any?) {
        val editor = prefs(context).edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun put(context: Context?, userId: String, key: String, value: Any?) =
        put(context, userKey(userId, key), value)

    @JvmStatic
    fun remove(context: Context?, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    private fun userKey(userId: String, key: String) = "${userId}_$key"
}
