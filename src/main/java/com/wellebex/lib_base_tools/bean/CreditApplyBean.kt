package com.wellebex.lib_base_tools.bean

/** One page of credit applications; the records are kept as the server sends them. */
data class CreditApplyBean(
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
    val records: List<Map<String, Any?>>?
)
