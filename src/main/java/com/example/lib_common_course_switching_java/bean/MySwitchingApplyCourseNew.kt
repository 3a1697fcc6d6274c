/*
 * Immutable holder of nullable apply type, unit id and date-range strings, all defaulting to
 * empty.
 */
package com.example.lib_common_course_switching_java.bean

data class MySwitchingApplyCourseNew(
    val applyType: String? = "",
    val unitId: String? = "",
    val startDate: String? = "",
    val endDate: String? = ""
)
