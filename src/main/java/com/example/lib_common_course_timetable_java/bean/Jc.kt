/*
 * Pairs a name and number with a list of Kc entries.
 */
package com.example.lib_common_course_timetable_java.bean

data class Jc(
    val jcName: String,
    val jcNum: Int,
    val kcList: List<Kc>
)
