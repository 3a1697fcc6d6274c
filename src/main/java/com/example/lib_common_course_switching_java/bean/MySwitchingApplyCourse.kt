/*
 * Gathers an apply type, a class guid and a date range, all nullable and defaulting to "".
 */
package com.example.lib_common_course_switching_java.bean

data class MySwitchingApplyCourse(
    val applyType: String? = "",
    val classGuid: String? = "",
    val startDate: String? = "",
    val endDate: String? = ""
)
