/*
 * Describes one attendance category with title, unit, id and an expand flag, plus optional groups
 * of detail rows, info-list entries and attendance records, each defaulting to empty.
 */
package com.example.lib_base_attendance_statistics.bean

import com.lorverel.lib_base_api.bean.attendance.AllAttendanceData

data class AttendanceType(
    var type: String? = "0",
    var isExpand: Boolean = false,
    var title: String,
    var unit: String,
    var id: String,
    var color: Boolean,
    var isNormal: String? = "",
    var list: MutableList<List<AttendanceMyDetail>>? = mutableListOf(),
    var mOutList:MutableList<AttendanceInfoListBean>? = mutableListOf(),
    val mData: List<AllAttendanceData>? = mutableListOf()
)
