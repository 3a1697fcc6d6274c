/*
 * Has the same paging fields as ResitPageData, but its records list is read-only.
 */
package com.example.lib_common_test_score_java.bean

data class ResitStatisticsPageData(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<ResitStatisticsRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
