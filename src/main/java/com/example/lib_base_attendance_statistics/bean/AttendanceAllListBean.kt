/*
 * Holds an attendance summary parsed by Gson: each category (leave, normal, not back,
 * late-or-early, late) pairs a count with its detail list, alongside an expected count and a
 * title. lateTime and earlyTime have no @SerializedName, so Gson matches them by their Kotlin
 * field names.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * Each count is a separate field, so nothing here makes it equal the size of its detail list.
 */
data class AttendanceAllListBean(
    @SerializedName("leaveDetailList")
    val mLeaveDetailList: List<AttendanceAllLeaveDetail>,

    @SerializedName("leaveNumber")
    val mLeaveNumber: Int,

    @SerializedName("normalDetailList")
    val mNormalDetailList: List<AttendanceAllNormalDetail>,

    @SerializedName("normalNumber")
    val mNormalNumber: Int,

    @SerializedName("notBackDetailList")
    val mNotBackDetailList: List<AttendanceAllNotBackDetail>,

    @SerializedName("notBackNumber")
    val mNotBackNumber: Int,

    @SerializedName("shouldNumber")
    val mShouldNumber: Int,

    @SerializedName("title")
    val mTitle: String,

    @SerializedName("lateOrEarlyList")
    val mLateOrEarlyList: List<AttendanceAllLateOrEarlyDetail>,

    @SerializedName("lateOrEarlyNumber")
    val mLateOrEarlyNumber: Int,

    @SerializedName("lateDetailList")
    val mLateDetailList: List<AttendanceAllLateDetail>,

    @SerializedName("lateNumber")
    val mLateNumber: Int,

    /**
     * 迟到时长
     */
    val lateTime:String,
    /**
     * 早退时长
     */
    val earlyTime:String
)
