package com.wellebex.lib_base_tools.bean

/** One page of dormitory applications. */
data class DormApproveBean(
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
    val records: List<DormApproveRecord>
)
