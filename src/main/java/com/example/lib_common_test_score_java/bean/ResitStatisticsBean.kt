/*
 * Pairs one page of ResitStatisticsPageData with a separate integer total, totalNum.
 */
package com.example.lib_common_test_score_java.bean

data class ResitStatisticsBean(
    val pageData: ResitStatisticsPageData,
    val totalNum: Int
)
