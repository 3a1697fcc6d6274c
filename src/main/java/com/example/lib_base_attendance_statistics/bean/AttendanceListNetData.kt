/*
 * Gson maps one page of a sign-in list response into this; page count, index and status stay
 * strings, not numbers.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

data class AttendanceListNetData(
    @SerializedName("msg")
    val mMsg: String,
    @SerializedName("pageCount")
    val mPageCount: String,
    @SerializedName("pageIndex")
    val mPageIndex: String,
    @SerializedName("SignList")
    val mSignList: List<Sign>,
    @SerializedName("status")
    val mStatus: String
)
