/*
 * Holds one page of StayingApplyRecordBean records with its paging counters.
 */
package com.wellebex.lib_base_tools.bean

data class StayingApplyBean(
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
    val records: List<StayingApplyRecordBean>
)
