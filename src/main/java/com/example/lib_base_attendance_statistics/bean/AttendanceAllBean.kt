/*
 * Gson maps JSON keys endTime, startTime and settingId into these three unparsed strings.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

data class AttendanceAllBean(
    @SerializedName("endTime")
    val mEndTime: String,
    @SerializedName("startTime")
    val mStartTime: String,
    @SerializedName("settingId")
    val mSettingId: String
)
