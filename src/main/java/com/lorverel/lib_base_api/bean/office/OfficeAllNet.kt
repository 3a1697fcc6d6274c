package com.lorverel.lib_base_api.bean.office

/**
 * count defaults to 11 unless the caller passes one; page and type are required.
 */
data class OfficeAllNet(
    val page: Int,
    val count: Int = 11,
    val order: String? = null,
    val type: String,
    val state: String? = null,
    // the names the message screens send (DispatchTask, ConferenceTask, GetIncomingDispatch…)
    val sort: String? = null,
    val isCircularization: String? = null,
    val typeNum: String? = null
)
