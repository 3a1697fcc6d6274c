/*
 * Holds page, order, type and state values, and count defaults to 11 when omitted.
 */
package com.wellebex.lib_base_tools.bean

data class IncomingDispatchNet (
    val page: Int,
    val count:Int =11,
    val order: String,
    val type: String,
    val state: String
)
