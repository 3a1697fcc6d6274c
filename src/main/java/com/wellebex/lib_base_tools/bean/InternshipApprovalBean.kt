package com.wellebex.lib_base_tools.bean

import java.io.Serializable

/**
 * 待我审批/我的审批
 */
data class InternshipApprovalBean(
    val total: Int,//1,
    val size: Int,//11,
    val current: Int,//1,
    val pages: Int,//1,
    val records: List<InternshipApprovalRecordsBean>
): Serializable
