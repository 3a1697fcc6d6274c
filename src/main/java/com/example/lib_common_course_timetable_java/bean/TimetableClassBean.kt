/*
 * A class as the timetable lists it: its guid and display name.
 */
package com.example.lib_common_course_timetable_java.bean

data class TimetableClassBean(
    val classGuid: String? = "",
    val className: String? = ""
)
