/*
 * Holds one page of dormitory search records with its paging totals and counts.
 */
package com.lorverel.lib_base_api.bean.dormitory

data class DormitorySearchBean(
    var total: Int = 0,
    var size: Int = 0,
    var current: Int = 0,
    var isSearchCount: Boolean = false,
    var pages: Int = 0,
    var records: List<DormitorySearchRecords>? = ArrayList()
)
