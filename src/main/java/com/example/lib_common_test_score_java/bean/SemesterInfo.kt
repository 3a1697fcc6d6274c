package com.example.lib_common_test_score_java.bean

/**
 * @param year 学年
 * @param term 学期
 * @param classGuid 班级id
 * @param order 排名
 * @param pageSize 分页数量
 * @param pageNo 查询页数
 */
data class SemesterInfo(
    val year: String,
    val term: String,
    val classGuid: String,
    val order: String,
    val pageNo: Int,
    val pageSize: Int = 1100
)
