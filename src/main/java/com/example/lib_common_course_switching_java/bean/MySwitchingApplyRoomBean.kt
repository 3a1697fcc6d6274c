package com.example.lib_common_course_switching_java.bean

/** A room that can be chosen for a course change. */
data class MySwitchingApplyRoomBean(
    val guid: String? = "",
    val name: String? = ""
)
