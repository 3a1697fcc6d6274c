/*
 * Holds four make-up exam counts: needed, actually taken, passed and not passed.
 */
package com.example.lib_common_test_score_java.bean

data class MakeUpExamsNumber(
    val actualToMakeUp: Int,
    val needToMakeUp: Int,
    val noPassMakeUp: Int,
    val passMakeUp: Int
)
