/*
 * Query parameters that combine a condition and type with paging.
 */
package com.wellebex.lib_base_tools.bean

data class StayingApply(
    val condition: String,
    val type: String,
    val pageNo: Int,
    val pageSize: Int = 11,
)
