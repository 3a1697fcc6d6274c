package com.example.lib_common_course_timetable_java.bean

/**
 * One step of the picker's breadcrumb: select is true once the step has a chosen value, hasLeft
 * on the last step.
 */
data class TimetableChoseTopBean(
    var id: String? = null,
    var name: String? = null,
    var select: Boolean = false,
    var hasLeft: Boolean = false
)
