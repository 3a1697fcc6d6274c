/*
 * Pairs a list of make-up exam counts with paged data.
 */
package com.example.lib_common_test_score_java.bean

data class ResitBean(
    val makeUpExamsNumber: MutableList<MakeUpExamsNumber>,
    val pageData: ResitPageData
)
