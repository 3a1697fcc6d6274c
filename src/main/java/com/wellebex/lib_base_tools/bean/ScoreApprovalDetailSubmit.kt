package com.wellebex.lib_base_tools.bean

/**
 * Only signPath is var, so it can be set after construction.
 */
data class ScoreApprovalDetailSubmit(
    val gradeType: String, //登分类型
    val gradeGuid: String, //登分GUID
    val taskInstId: String, //待办实例编号(审批人待办编号)
    val commentMsg: String, //审批原因
    val auditType: String, //审核类型
    var signPath: String, //签名的url地址
    val processId: String, //流程ID
    val recordType: String
)
