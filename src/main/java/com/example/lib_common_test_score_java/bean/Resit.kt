package com.example.lib_common_test_score_java.bean

//补考成绩
data class Resit(
    val schoolYear: String,
    val semester: String,
    val pageNo: Int,
    val pageSize:Int = 11,
    val courseGuid: String,
)
