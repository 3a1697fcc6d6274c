package com.wellebex.lib_base_tools.bean

/** Request for incoming documents to approve: zt "db" (to do) or "yb" (done), filters, paging. */
data class BgShowWenApl(
    val zt: String,
    val title: String,
    val document_num: String,
    val pageNo: Int,
    val pageSize: Int
)
