/*
 * One student's semester result: total score, class rank and course list. It and SemesterCourse
 * are both Serializable.
 */
package com.example.lib_common_test_score_java.bean

import java.io.Serializable

data class SemesterBean(
    val allScore: Double,// 总分
    val courseList: List<SemesterCourse>,
    val orderNum: Int,// 班级排名
    val studentCode: String,// 学号
    val studentGuid: String,// 学生id
    val studentName: String,// 学生名称
) : Serializable
