/*
 * Groups four sign-in strings; without annotations, Gson would use the property names as keys.
 */
package com.example.lib_base_attendance_statistics.bean

data class AttendanceBean(
    val settingId: String,
    val signInAddress: String,
    val latitudeAndLongitude: String,
    val signInPicture: String
)
