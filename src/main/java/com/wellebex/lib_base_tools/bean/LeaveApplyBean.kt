package com.wellebex.lib_base_tools.bean

/**
 * 待审批/我的审批返回请假数据数据集合
 */
data class LeaveApplyBean(
    val total: Int,//	11
    val size: Int,//	1
    val current: Int,//	1
    val pages: Int,//	1
    val records: List<LeaveApplyRecordBean>
)
