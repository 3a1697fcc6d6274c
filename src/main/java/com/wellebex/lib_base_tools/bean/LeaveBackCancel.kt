/*
 * Paging request parameters: the page number starts at 1, and the page size defaults to 11.
 */
package com.wellebex.lib_base_tools.bean

data class LeaveBackCancel(
    val pageNo: Int,//	当前页，从1开始
    val pageSize: Int = 11//	每页显示条数
)
