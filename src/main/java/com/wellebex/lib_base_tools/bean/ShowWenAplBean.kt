/*
 * Immutable value record whose equals, hashCode and copy come from the data class.
 */
package com.wellebex.lib_base_tools.bean

data class ShowWenAplBean(
    val create_time: String,
    val title: String,
    val guid: String,
    val PType: Int,
    val document_num: String,
)
