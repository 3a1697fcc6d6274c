package com.calvovan.lib_base_personal_administration.bean

/**
 * 请假
 */
data class Leave(
    val leaveTypeId: String, val startTime: String,
    val endTime: String, val duration: String,
    val leaveCause: String, val teacherName: String,
    val teacherPhone: String, val teacherPlace: String,
    var picUrl: String
)
