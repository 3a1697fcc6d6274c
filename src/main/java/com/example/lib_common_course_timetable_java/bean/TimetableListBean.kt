package com.example.lib_common_course_timetable_java.bean

/**
 * A week's timetable: the days (xqList), the periods with their lessons (jcList), and bzz, true
 * when the user may record attendance on its lessons.
 */
data class TimetableListBean(
    val bzz: Boolean? = false,
    val xqList: List<Xq>? = null,
    val jcList: List<Jc>? = null
)
