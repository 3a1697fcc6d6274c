/*
 * Paging values, an optional list of time strings and a type string.
 */
package com.wellebex.lib_base_tools.bean

import java.util.ArrayList

data class TiaokeApl(
    val pageNo: Int,
    val pageSize: Int,
    val tiaoKeTime: ArrayList<String>?,
    val type: String
)
