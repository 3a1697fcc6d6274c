/*
 * Immutable value holding a table name, type, audit status, page number and page size.
 */
package com.wellebex.lib_base_tools.bean

data class AssetApproval(
    val tableName: String,
    val type: String,
    val auditStatus: String,
    val pageNo: Int,
    val pageSize: Int
)
