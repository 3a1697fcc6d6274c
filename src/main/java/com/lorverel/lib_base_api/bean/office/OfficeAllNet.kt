package com.lorverel.lib_base_api.bean.office

/**
 * count defaults to 11 unless the caller passes one; other fields are required.
 */
data class OfficeAllNet(
    val page: Int,
    val count: Int = 11,
    val order: String,
    val type: String,
    val state: String
)
