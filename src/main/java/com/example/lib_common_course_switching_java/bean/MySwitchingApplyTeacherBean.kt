package com.example.lib_common_course_switching_java.bean

/** A teacher of the substitute list; select marks the chosen one. */
data class MySwitchingApplyTeacherBean(
    val teacherId: String = "",
    val teacherName: String = "",
    val teacherNum: String = "",
    val deptName: String = "",
    val officeName: String = "",
    var select: Boolean = false
)
