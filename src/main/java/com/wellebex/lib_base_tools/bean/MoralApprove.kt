/*
 * Same shape as MoneyBackParams, but pageSize becomes 11 when omitted.
 */
package com.wellebex.lib_base_tools.bean

data class MoralApprove(
        val pageNo: Int,
        val pageSize: Int = 11,
        val type: String
)
