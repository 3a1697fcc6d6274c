/*
 * Pairs a class name with its integer total, classTotalNum.
 */
package com.example.lib_common_test_score_java.bean

data class ResitStatisticsClassNum(
    val className: String,
    val classTotalNum: Int
)
