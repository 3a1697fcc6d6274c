package com.example.lib_common_course_switching_java.bean

/** Request for the rooms free at the target lesson and week day between the two dates. */
data class MySwitchingApplyRoom(
    val afterLesson: String,
    val afterWeekNum: String,
    val startDate: String,
    val endDate: String
)
