package com.wellebex.lib_base_tools.bean

import com.wellebex.lib_base_tools.BaseResponse

//成绩审批详情

data class ScoreApprovalDetailAllBean(
    val scoreApprovalDetail: BaseResponse<ScoreApprovalDetailBean>,
    val scoreApprovalDetailStatistics: BaseResponse<ScoreApprovalDetailStatisticsBean>
)
