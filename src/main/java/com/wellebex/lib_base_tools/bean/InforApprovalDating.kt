/*
 * Carries a mutable list of approval records together with four Int counters: total, current,
 * pages and size.
 */
package com.wellebex.lib_base_tools.bean

data class InforApprovalDating(
    val total: Int,
    val current: Int,
    val pages: Int,
    val size: Int,
    val records: MutableList<InforApprovalDatingRecordsBean>
)
