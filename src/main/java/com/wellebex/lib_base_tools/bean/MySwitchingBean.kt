/*
 * Wraps MySwitchingRecord entries with the counters current, pages, size and total.
 */
package com.wellebex.lib_base_tools.bean

data class MySwitchingBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<MySwitchingRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
