/*
 * Has the same fields as AssetApproval, but it is a separate type, so the generated equals never
 * matches the two.
 */
package com.wellebex.lib_base_tools.bean

data class AssetApprovalMine(
    val tableName: String,
    val type: String,
    val auditStatus: String,
    val pageNo: Int,
    val pageSize: Int
)
