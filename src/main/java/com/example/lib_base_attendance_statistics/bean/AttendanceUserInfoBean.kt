package com.example.lib_base_attendance_statistics.bean

/** The user row of 我的考勤: the name shown. */
data class AttendanceUserInfoBean(val name: String)
