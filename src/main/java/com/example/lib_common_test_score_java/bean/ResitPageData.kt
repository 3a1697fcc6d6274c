/*
 * Holds one page of ResitRecord entries, with paging counters and a mutable records list.
 */
package com.example.lib_common_test_score_java.bean

data class ResitPageData(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: MutableList<ResitRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
