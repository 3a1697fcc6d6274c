/*
 * One course entry of a SemesterBean; its score is kept as a String.
 */
package com.example.lib_common_test_score_java.bean

import java.io.Serializable

data class SemesterCourse(
    val courseGuid: String,//课程id
    val courseName: String,// 课程名称
    val courseScore: String// 课程总分
) : Serializable
