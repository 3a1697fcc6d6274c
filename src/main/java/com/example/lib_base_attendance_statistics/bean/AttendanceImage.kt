/*
 * Wraps a status, a message and an Info payload that Gson reads from the keys status, msg and
 * info.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

data class AttendanceImage(
    @SerializedName("info")
    val mInfo: Info,
    @SerializedName("msg")
    val mMsg: String,
    @SerializedName("status")
    val mStatus: String
)
