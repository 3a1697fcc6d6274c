/*
 * Wraps BgMyFaWenRecordsBean records with an Int total and a className String.
 */
package com.wellebex.lib_base_tools.bean

data class BgMyFaWenBean(
        val total: Int,
        val className: String,
        val records: List<BgMyFaWenRecordsBean>
)
