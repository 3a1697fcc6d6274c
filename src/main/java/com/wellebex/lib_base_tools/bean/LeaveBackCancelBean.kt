/*
 * Holds one page of leave records with paging counts beside the list.
 */
package com.wellebex.lib_base_tools.bean

data class LeaveBackCancelBean(
        val total: Int,
        val size: Int,
        val current: Int,
        val pages: Int,
        //记录
        val list: List<LeaveBackCancelRecordBean>
)
