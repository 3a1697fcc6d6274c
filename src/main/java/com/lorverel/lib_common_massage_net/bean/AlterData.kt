/*
 * Holds a mutable count with nullable text and an item list that default to zero and empty.
 */
package com.lorverel.lib_common_massage_net.bean

data class AlterData(
    var number: Int = 0,
    val content: String? = "",
    val list: MutableList<MassageNetMultiItemBean>? = mutableListOf()
)
