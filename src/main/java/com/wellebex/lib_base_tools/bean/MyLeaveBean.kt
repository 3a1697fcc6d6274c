/*
 * Holds one page of leave results plus its paging counters.
 */
package com.wellebex.lib_base_tools.bean

data class MyLeaveBean(
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
    val records: List<MyLeaveRecordsBean>
)
