/*
 * One page of HjhqBanshiDatingItem records, with total, size, current and pages counts.
 */
package com.wellebex.lib_base_tools.bean

data class HjhqBanshiDatingRecord(
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
    val records: List<HjhqBanshiDatingItem>
)
