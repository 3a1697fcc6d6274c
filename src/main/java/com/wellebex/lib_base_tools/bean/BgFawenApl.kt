/*
 * Bundles two String values, auditStatus and kindName, with Int pageNo and pageSize.
 */
package com.wellebex.lib_base_tools.bean

data class BgFawenApl(
        val auditStatus: String,
        val kindName: String,
        val pageNo: Int,
        val pageSize: Int
)
