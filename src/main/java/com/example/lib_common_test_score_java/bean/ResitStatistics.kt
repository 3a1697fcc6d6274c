/*
 * Carries year, semester, page number, ordering and a page size that defaults to 11.
 */
package com.example.lib_common_test_score_java.bean

data class ResitStatistics(
    val schoolYear: String,
    val semester: String,
    val pageNo: Int,
    val pageSize: Int = 11,
    val orderBy: String
)
