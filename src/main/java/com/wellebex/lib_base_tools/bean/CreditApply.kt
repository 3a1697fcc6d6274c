package com.wellebex.lib_base_tools.bean

/** Request for credit applications in an audit state, by applicant name, paged. */
data class CreditApply(
    val auditState: Int,
    val applyUserName: String,
    val pageNo: Int,
    val pageSize: Int = 11
)
