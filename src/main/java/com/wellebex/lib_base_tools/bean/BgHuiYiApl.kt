/*
 * Bundles one String, zt, with Int pageNo and pageSize values.
 */
package com.wellebex.lib_base_tools.bean

data class BgHuiYiApl(
        val zt: String,
        val pageNo: Int,
        val pageSize: Int
)
