/*
 * Groups one student's class, year, semester, final score and makeup score, all as strings.
 */
package com.example.lib_common_test_score_java.bean

data class ResitRecord(
    val className: String,
    val finalScore: String,
    val makeupScore: String,
    val schoolYear: String,
    val semester: String,
    val studentID: String,
    val studentName: String
)
