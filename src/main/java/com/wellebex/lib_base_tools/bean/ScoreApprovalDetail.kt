package com.wellebex.lib_base_tools.bean

//成绩审批明细详情
data class ScoreApprovalDetail(
    val gradeType: String,//成绩审批类型,入课/转科/出科/结业
    val pageNo: String = "",
    val pageSize: String = "",
    val gradeGuid: String,//	申请记录id
    val processId: String//审批实例id
)
