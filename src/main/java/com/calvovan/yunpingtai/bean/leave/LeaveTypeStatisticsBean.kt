package com.calvovan.yunpingtai.bean.leave

/** One leave of a leave type in the month: its times and duration. */
data class LeaveTypeStatisticsBean(
    val startTime: String? = null,
    val endTime: String? = null,
    val duration: String? = null,
    val url: String? = null
)
