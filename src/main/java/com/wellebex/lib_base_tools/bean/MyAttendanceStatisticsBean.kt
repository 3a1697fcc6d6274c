/*
 * Holds one attendance statistics result, pairing each category's count or total, kept as a
 * String, with that category's detail records.
 */
package com.wellebex.lib_base_tools.bean

/**
 * Leave and overtime details share the overtime bean type, late, early-leave, hour and attendance
 * details share the sign-in bean, and every field is non-nullable.
 */
data class MyAttendanceStatisticsBean(
    val absenteeismDetails: List<Any>,
    val absenteeismNum: String,
    val attendanceSkyDetails: List<MyAttendanceStatisticsSignInBean>,
    val attendanceSkyNum: String,
    val hourDetails: List<MyAttendanceStatisticsSignInBean>,
    val lateDetails: List<MyAttendanceStatisticsSignInBean>,
    val lateNum: String,
    val leaveDetails: List<MyAttendanceStatisticsOvertimeBean>,
    val leaveTotal: String,
    val leaveearlyDetails: List<MyAttendanceStatisticsSignInBean>,
    val leaveearlyHour: String,
    val normalDay: String,
    val overTimeDetails: List<MyAttendanceStatisticsOvertimeBean>,
    val overTimeHour: String,
    val restDetails: List<String>,
    val restSkyNum: String,
    val travelDetails: List<MyAttendanceStatisticsTravelBean>,
    val travelTotal: String,
    val workingHours: String
)
