/*
 * Has the same four fields and types as BgFawenApl, yet it is a separate type that cannot stand in
 * for it.
 */
package com.wellebex.lib_base_tools.bean

data class BgMyFawen(
        val auditStatus: String,
        val kindName: String,
        val pageNo: Int,
        val pageSize: Int
)
