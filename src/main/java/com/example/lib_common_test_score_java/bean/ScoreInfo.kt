/*
 * Pairs kcName with a score, which is kept as a String rather than a number.
 */
package com.example.lib_common_test_score_java.bean

data class ScoreInfo(
    val kcName: String,
    val score: String,
)
