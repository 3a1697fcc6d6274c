/*
 * Pairs an integer week with its list of WeekData entries.
 */
package com.example.lib_common_course_timetable_java.bean

data class Kc(
    val week: Int,
    val weekData: List<WeekData>
)
