/*
 * Groups a page number, page size and type into one value object.
 */
package com.wellebex.lib_base_tools.bean

data class MoneyBackParams(
        val pageNo: Int,
        val pageSize: Int,
        val type: String
)
