package com.calvovan.lib_base_personal_administration.bean

/**
 * The school's position (latitude, longitude) and the range in metres within which a leave-back
 * may be submitted; the server sends them as strings.
 */
data class AttendanceUseInfoBean(
    val latitude: String,
    val longitude: String,
    val range: String
)
