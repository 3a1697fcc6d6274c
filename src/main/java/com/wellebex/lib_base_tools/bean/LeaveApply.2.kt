package com.wellebex.lib_base_tools.bean

/**
 * 待审批/我的审批
 */
data class LeaveApply(
    val pageNo: Int,//	当前页，从1开始
    val pageSize: Int = 11,//	每页显示条数
    val type: Boolean//true=待审批、false=我的审批
)
