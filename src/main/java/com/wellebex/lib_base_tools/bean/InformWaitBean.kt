/*
 * Pairs four Int counters (total, size, current, pages) with a mutable list of
 * InformWaitRecordsBean entries.
 */
package com.wellebex.lib_base_tools.bean

data class InformWaitBean (
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
    val records: MutableList<InformWaitRecordsBean>,
        )
