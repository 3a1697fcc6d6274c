/*
 * Paged leave query; pageSize defaults to 11 when callers omit it.
 */
package com.wellebex.lib_base_tools.bean

data class MyLeave(
    val pageNo: Int,
    val pageSize: Int = 11,
    val condition: String
)
