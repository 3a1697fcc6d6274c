/*
 * Wraps a list of BgFawenRecordBean records with an Int total and a className.
 */
package com.wellebex.lib_base_tools.bean

data class BgFawenRecord(
        val total: Int,
        val className: String,
        val records: List<BgFawenRecordBean>
)
