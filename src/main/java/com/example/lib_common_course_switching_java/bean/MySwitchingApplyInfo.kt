/*
 * Mutable holder of nullable strings, each defaulting to empty, so an instance can be created bare
 * and then filled in field by field.
 */
package com.example.lib_common_course_switching_java.bean

data class MySwitchingApplyInfo(
    var type: String? = "",
    var unitIdBefore: String? = "",

    var afterClassGuid: String? = "",

    var afterCourseGuid: String? = "",
    var afterAreaGuid: String? = "",
    var afterTeacherGuid: String? = "",
    var afterWeekNum: String? = "",
    var afterLesson: String? = "",

    var unitIdAfter: String? = ""
)
