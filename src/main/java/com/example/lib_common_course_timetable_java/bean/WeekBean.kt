package com.example.lib_common_course_timetable_java.bean

/** The current week (lx "1") or the number of weeks of the term (lx "0"). */
data class WeekBean(val weekData: Int = 0)
