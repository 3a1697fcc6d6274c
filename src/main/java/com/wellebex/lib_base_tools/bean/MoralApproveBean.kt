/*
 * Holds one page of MoralApproveRecordsBean entries, under records rather than list, with paging
 * counts.
 */
package com.wellebex.lib_base_tools.bean

data class MoralApproveBean(
        val total: Int,
        val size: Int,
        val current: Int,
        val pages: Int,
        val records: List<MoralApproveRecordsBean>
)
