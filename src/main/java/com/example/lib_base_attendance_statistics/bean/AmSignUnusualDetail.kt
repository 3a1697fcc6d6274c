package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * @describe 考勤异常人员统计
 */
data class AmSignUnusualDetail(
    val id: Int,
    val ksid: Int,
    @SerializedName("YHXM")
    val realname: String,
    val username: String
)
