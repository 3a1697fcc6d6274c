/*
 * Paged query whose applyType and auditState can change; pageSize defaults to 11.
 */
package com.wellebex.lib_base_tools.bean

data class MySwitching(
    var applyType: String,
    var auditState: String,
    val pageNo: Int,
    val pageSize: Int = 11
)
