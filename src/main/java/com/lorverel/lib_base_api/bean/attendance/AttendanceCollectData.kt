/*
 * Holds a summary of attendance counts parsed from JSON by Gson, with every count kept as a String
 * exactly as its key supplies it, so callers must parse any numbers themselves.
 */
package com.lorverel.lib_base_api.bean.attendance

import com.google.gson.annotations.SerializedName

/**
 * Each property's Kotlin name differs from its JSON key, so a property can be renamed freely, but
 * editing an annotation changes which key fills it.
 */
data class AttendanceCollectData(
    @SerializedName("annualCount")
    val mAnnualCount: String,
    @SerializedName("attendanceCount")
    val mAttendanceCount: String,
    @SerializedName("evectionNumber")
    val mEvectionNumber: String,
    @SerializedName("goOutNumber")
    val mGoOutNumber: String,
    @SerializedName("lateCount")
    val mLateCount: String,
    @SerializedName("leaveCount")
    val mLeaveCount: String,
    @SerializedName("overTimeCount")
    val mOverTimeCount: String,
    @SerializedName("restCount")
    val mRestCount: String,
    @SerializedName("appClockNumber")
    val mAppClockNumber: String,
)
