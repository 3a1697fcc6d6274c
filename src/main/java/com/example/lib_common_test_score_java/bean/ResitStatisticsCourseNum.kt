/*
 * Pairs a course name with its integer total, courseTotalNum.
 */
package com.example.lib_common_test_score_java.bean

data class ResitStatisticsCourseNum(
    val courseName: String,
    val courseTotalNum: Int
)
