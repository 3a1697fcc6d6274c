/*
 * Maps a time window, a settingId, a user name and a clock date from JSON through Gson.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * The empty-string defaults apply when the class is built in Kotlin, and the nullable types still
 * let a parsed payload carry null.
 */
data class AttendanceInfoBean(
    @SerializedName("endTime")
    val mEndTime: String,
    @SerializedName("startTime")
    val mStartTime: String,
    @SerializedName("settingId")
    val mSettingId: String,
    @SerializedName("userName")
    val mUserName: String? = "",      //用户名
    @SerializedName("clockDate")
    val mClockDate: String? = "",       //日期
)
