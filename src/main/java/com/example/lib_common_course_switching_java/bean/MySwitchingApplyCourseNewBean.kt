/*
 * All six fields are required and non-null, and unitId is an Int here rather than a String.
 */
package com.example.lib_common_course_switching_java.bean

data class MySwitchingApplyCourseNewBean(
    val kcGuid: String,
    val kcTextInfo: String,
    val lessonNum: Int,
    val weekNum: Int,
    val unitId: Int,
    val schoolWeekNum: String
)
