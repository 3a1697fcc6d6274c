/*
 * Gson model for one category of an attendance summary; compareTo orders categories by mType as
 * text, treating null as an empty string so it sorts first.
 */
package com.lorverel.lib_base_api.bean.attendance

import com.google.gson.annotations.SerializedName

/**
 * 员工考勤汇总的一类（app/attendance/getAttendanceStatisticsPeople 的一项）：类别名、人数、
 * 类别（"normal" 为正常）及其人员。按类别排序，同类别保持服务端顺序。
 */
data class AllAttendance(
    @SerializedName("title")
    val mTitle: String,
    @SerializedName("number")
    val mNumber: String,
    @SerializedName("type")
    val mType: String?,
    @SerializedName("data")
    val mData: List<AllAttendanceData>?
) : Comparable<AllAttendance> {
    override fun compareTo(other: AllAttendance): Int = (mType ?: "").compareTo(other.mType ?: "")
}
