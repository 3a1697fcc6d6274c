package com.example.lib_common_course_timetable_java.bean

/** A school year starting in xn; xq is its term, 0 for both terms. */
data class TimetableSchoolYearBean(
    val xn: Int = 0,
    val xq: Int = 0
)
