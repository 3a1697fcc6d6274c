/*
 * Carries an app version string, with type defaulting to "Android".
 */
package com.wellebex.lib_base_tools.bean

data class UpData(
    val appVersion: String,
    val type: String = "Android"
)
