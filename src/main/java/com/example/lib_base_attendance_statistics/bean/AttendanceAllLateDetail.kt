/*
 * Gson maps one clock record's six JSON fields, including snake_case keys and JSBH, into plain
 * strings; date, time, status and type stay unparsed text for callers to interpret.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

data class AttendanceAllLateDetail(
    @SerializedName("attendance_status")
    val mAttendanceStatus: String,
    @SerializedName("clock_date")
    val mClockDate: String,
    @SerializedName("clock_name")
    val mClockName: String,
    @SerializedName("clock_time")
    val mClockTime: String,
    @SerializedName("JSBH")
    val mJSBH: String,
    @SerializedName("type")
    val mType: String
)
