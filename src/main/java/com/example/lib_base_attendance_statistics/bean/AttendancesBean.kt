/*
 * Holds an attendance location: address, image, setting id and one combined latitude-longitude
 * string.
 */
package com.example.lib_base_attendance_statistics.bean

data class AttendancesBean(val attendanceAddress: String, val attendanceImage: String, val settingId: String, val latitudeAndLongitude:String)
