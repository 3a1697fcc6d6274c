package com.example.lib_common_course_timetable_java.bean

/** The current week and the number of weeks of a term. */
data class WeekAllBean(val now: Int, val all: Int)
