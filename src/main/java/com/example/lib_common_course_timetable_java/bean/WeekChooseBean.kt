package com.example.lib_common_course_timetable_java.bean

/** One week of the week picker. */
data class WeekChooseBean(val id: Int, val name: String, var select: Boolean)
