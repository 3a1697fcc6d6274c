package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 *  考勤 ：学生端 反回 数据 result 数据封装 类
 */
data class AttendanceInfoNetData(
    // 返回信息
    @SerializedName("msg")
    val mMsg: String,
    // 服务器日期
    @SerializedName("ServerDate")
    val mServerDate: String,
    // 服务器时间
    @SerializedName("ServerTime")
    val mServerTime: String,
    // 服务器周数
    @SerializedName("ServerWeek")
    val mServerWeek: String,
    // 考勤信息
    @SerializedName("SignMsg")
    val mSignMsg: String,
    // 签到时间周数
    @SerializedName("SignNum")
    val mSignNum: String,
    @SerializedName("status")
    val mStatus: String
)
