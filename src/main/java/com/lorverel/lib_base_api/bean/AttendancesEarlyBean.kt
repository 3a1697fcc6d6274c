/*
 * Holds two setting identifiers as one immutable value with data-class equality.
 */
package com.lorverel.lib_base_api.bean

data class AttendancesEarlyBean(val mSettingId: String, val settingId: String)
