/*
 * Pairs start and end times as mutable strings; neither format nor order is checked.
 */
package com.example.lib_base_attendance_statistics.bean

data class AttendanceTimeBean(var startTime:String,var endTime:String)
