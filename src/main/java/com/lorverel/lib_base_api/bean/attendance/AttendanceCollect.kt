package com.lorverel.lib_base_api.bean.attendance

/**
 * 考勤统计
 */
data class AttendanceCollect(
    val startTime: String,// 开始时间
    val endTime: String,// 结束时间
    val userName: String? = "",
)
