/*
 * Holds one course entry's cd, kc, rkjs, jieci, week and unit fields as ten required non-null
 * strings.
 */
package com.example.lib_common_course_switching_java.bean

data class MySwitchingApplyCourseBean(
    val cdName: String,
    val jieci: String,
    val kcGuid: String,
    val kcName: String,
    val kcTextInfo: String,
    val rkjsGuid: String,
    val rkjsName: String,
    val schoolWeek: String,
    val unitId: String,
    val weekNum: String
)
