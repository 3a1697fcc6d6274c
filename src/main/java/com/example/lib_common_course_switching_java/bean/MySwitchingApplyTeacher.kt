package com.example.lib_common_course_switching_java.bean

/** Request for the teachers that may take over a lesson of the unit unitId (paged; null = all). */
data class MySwitchingApplyTeacher(
    val teacherName: String?,
    val unitId: String?,
    val pageNo: Int?,
    val pageSize: Int?
)
