package com.wellebex.lib_base_tools.bean

/**
 * pageNo counts from 1, and pageSize falls back to 11 when the caller leaves it out.
 */
data class InternshipApproval(
    val auditStatus: Int,//	待我审批的当前值为 1；已审批的当前值为 2
    val sxType: Int,//固定1，实习审批
    val auditType: String,//请假审批固定qj，实习审批固定sx
    val pageNo: Int,//	当前页，从1开始
    val pageSize: Int = 11,//	每页显示条数
    val queryHistory: Boolean
)
