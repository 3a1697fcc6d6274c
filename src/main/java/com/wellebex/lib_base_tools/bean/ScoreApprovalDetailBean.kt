package com.wellebex.lib_base_tools.bean

/**
 * 成绩审核详情
 **/
data class ScoreApprovalDetailBean(
    val approveProcessList:List<ScoreApprovalDetailApproveProcess>,
    val studentList:List<ScoreApprovalDetailStudent>
)
