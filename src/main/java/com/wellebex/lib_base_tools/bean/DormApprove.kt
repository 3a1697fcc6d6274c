package com.wellebex.lib_base_tools.bean

/** Request for dormitory applications: applyState "wait" or "already", a time range, paged. */
data class DormApprove(
    val pageNo: Int,
    val pageSize: Int = 11,
    val applyState: String,
    val startTime: String,
    val endTime: String
)
