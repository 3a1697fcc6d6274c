/*
 * Groups a list of ScoreInfo entries under one pair of xn and xq values.
 */
package com.example.lib_common_test_score_java.bean

data class SchoolYearSemester(
    val scoreInfoList: List<ScoreInfo>,
    val xn: String,
    val xq: String,
)
