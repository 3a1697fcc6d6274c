/*
 * Holds one resit statistics row: class and course names, their head-count totals, and per-course
 * and per-class count lists.
 */
package com.example.lib_common_test_score_java.bean

data class ResitStatisticsRecord(
    val className: String,//班级名称
    val courseName: String,//重考科目
    val classTotalNum: Int,//班级人数合计
    val courseTotalNum: Int,//科目人数合计
    val courseNumList: List<ResitStatisticsCourseNum>,
    val classNumList: List<ResitStatisticsClassNum>
)
